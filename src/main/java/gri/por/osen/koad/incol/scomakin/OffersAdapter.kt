/*
 * Fills rows of the platform's activity_list_item layout. The base adapter inflates or reuses each
 * row. getView then replaces the row's text with the offer's title and reward and sets its icon
 * from the picture, which may still be null.
 */
package gri.por.osen.koad.incol.scomakin

import android.R
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import gri.por.osen.koad.har.nizathrice.Offer
import gri.por.osen.koad.har.nizathrice.neloncomakinel.OffersLoader.CURRENCY

class OffersAdapter(val offers: MutableList<Offer>, activity: Activity) :
    ArrayAdapter<Offer>(activity, R.layout.activity_list_item, R.id.text1, offers) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        super.getView(position, convertView, parent).apply {
            val offer = offers[position]
            // For example, Quiz with reward 30 shows as two lines: Quiz and +30 coins.
            findViewById<TextView>(R.id.text1).text = "${offer.title}\n+${offer.reward} $CURRENCY"
            findViewById<ImageView>(R.id.icon).setImageBitmap(offer.picture)
        }
}
