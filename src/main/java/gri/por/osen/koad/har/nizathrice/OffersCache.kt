/*
 * Holds one process-wide offer list that the loader replaces and tests preset.
 */
package gri.por.osen.koad.har.nizathrice

import android.graphics.Bitmap

class Offer(val title: String, val reward: Int, val show: Boolean, var picture: Bitmap? = null)

object OffersCache {
    var offers = emptyList<Offer>()
}
