/*
 * Holds the support address that the contact dialog shows and mails to.
 */
package gri.por.osen.koad.ifertuthonve

class TrucharmandelDoesestalopprasGraAwatissoceitifFultheightealusEight {
    val email = "support@example.com"
}
