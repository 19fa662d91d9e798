/*
 * Caption strings; the two prefixes end with a space so text can follow.
 */
package gri.por.osen.koad.har

object Texts {
    const val EARN = "Earn "
    const val COMPLETE_AND_EARN = "Complete offers and earn "
    const val NO_OFFERS = "No offers right now"
}
