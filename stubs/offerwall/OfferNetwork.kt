// Stand-in for the offer network, an ad service: it serves stubs/offers.txt (a line an offer:
// title;reward;show) and the picture stubs/picture.png.
package offerwall

import android.graphics.BitmapFactory
import gri.por.osen.koad.har.nizathrice.Offer
import java.io.File

object OfferNetwork {
    var read = { File("stubs/offers.txt").readText() }

    fun offers() = read().lines().filter { it.isNotBlank() }.map {
        val (title, reward, show) = it.split(";")
        Offer(title, reward.toInt(), show.toBoolean())
    }

    fun picture() = BitmapFactory.decodeFile("stubs/picture.png")
}
