/*
 * Fetches offers on a new background thread, stores them in OffersCache and tells the screen to
 * update. It then fetches each picture in turn into the same cached Offer objects and notifies the
 * screen after each one.
 */
package gri.por.osen.koad.har.nizathrice.neloncomakinel

import gri.por.osen.koad.har.nizathrice.OffersCache
import gri.por.osen.koad.incol.ifecratutemen.EmseFuradWriallizatookSkinAgovereacke
import offerwall.OfferNetwork
import kotlin.concurrent.thread

object OffersLoader {
    const val CURRENCY = "coins"

    fun attach(screen: EmseFuradWriallizatookSkinAgovereacke) = thread {
        val offers = OfferNetwork.offers()
        OffersCache.offers = offers
        screen.update()
        for (offer in offers) {
            offer.picture = OfferNetwork.picture()
            screen.onPictureReady()
        }
    }
}
