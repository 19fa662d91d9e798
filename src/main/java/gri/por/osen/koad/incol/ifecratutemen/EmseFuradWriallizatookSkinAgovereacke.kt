/*
 * Shows the offers held in OffersCache, keeping only entries whose show flag is set, and opens a
 * loading dialog if the cache is empty when the screen is built. onCreate first passes the
 * activity to OffersLoader, then builds the list adapter and sets up the toolbar texts and the
 * back and contact buttons. Later, update() refills the adapter from the cache on the UI context.
 * If the loading dialog is up, update() closes it and picks either the list or a no-offers
 * message; otherwise it just shows the list. onPictureReady only redraws the rows.
 */
package gri.por.osen.koad.incol.ifecratutemen

import app.text.StringDecoder
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import gri.por.osen.koad.R
import gri.por.osen.koad.har.Texts
import gri.por.osen.koad.har.nizathrice.OffersCache
import gri.por.osen.koad.har.nizathrice.neloncomakinel.OffersLoader
import gri.por.osen.koad.ifertuthonve.TrucharmandelDoesestalopprasGraAwatissoceitifFultheightealusEight
import gri.por.osen.koad.incol.scomakin.OffersAdapter
import gri.por.osen.koad.incol.sou.EdurnmeacieEitalthCluengen
import gri.por.osen.koad.incol.sou.IdesullsoPetembefectOnfolusimsNommignionMrsialloutTabinsen
import kotlinx.coroutines.experimental.android.UI
import kotlinx.coroutines.experimental.launch

class EmseFuradWriallizatookSkinAgovereacke : Activity() {
    private var loaderDialog: EdurnmeacieEitalthCluengen? = null
    /**
     * Set only by showLoading and cleared by the first update() after it, so only that update
     * closes the dialog and can switch to the no-offers text.
     */
    private var loaderShown: Boolean = false

    private lateinit var adapter: OffersAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.rimposeron_knedefe)

        OffersLoader.attach(this)

        // initList must run before update() or onPictureReady, since both read the lateinit
        // adapter.
        initList()
        initToolbar()
        backListener()
        contactListener()
    }

    private fun initList() {
        adapter = buildAdapter()
        findViewById<ListView>(R.id.istsSecrovenatookeWousictutWouninfolisPritedefte).adapter = adapter

        adapter.notifyDataSetChanged()
    }

    private fun backListener() {
        findViewById<ImageView>(R.id.palevedHum).setOnClickListener { onBackPressed() }
    }

    private fun contactListener() {
        findViewById<ImageView>(R.id.idefurneereUnictudettlyBoatome).setOnClickListener {
            val dialog = IdesullsoPetembefectOnfolusimsNommignionMrsialloutTabinsen(TrucharmandelDoesestalopprasGraAwatissoceitifFultheightealusEight())
            dialog.show(fragmentManager, StringDecoder.decodeString(143))
        }
    }

    override fun onBackPressed() {
        finish()
    }

    private fun initToolbar() {
        findViewById<TextView>(R.id.equenstakeFern).text = Texts.EARN + OffersLoader.CURRENCY
        findViewById<TextView>(R.id.vaturrivaludintCosearromallsouFre).text = Texts.COMPLETE_AND_EARN + OffersLoader.CURRENCY
    }

    private fun buildAdapter(): OffersAdapter {
        val offersList = OffersCache.offers
        // With zero cached offers the dialog opens and the adapter starts empty; with 5 cached
        // offers of which 2 have show false, no dialog opens and 3 rows appear.
        if (offersList.isEmpty()) showLoading()
        // A mutable copy lets update() clear and refill this same list inside the adapter.
        val displayOffers = offersList.filter { it.show }.toMutableList()
        return OffersAdapter(displayOffers, this)
    }

    private fun showList() {
        findViewById<ListView>(R.id.istsSecrovenatookeWousictutWouninfolisPritedefte).visibility = View.VISIBLE
        findViewById<TextView>(R.id.ituditNomitOuthOnthimicestinst).visibility = View.GONE
    }

    private fun showLoading() {
        loaderDialog = EdurnmeacieEitalthCluengen(outSide = false)
        loaderDialog?.show(fragmentManager, StringDecoder.decodeString(141))
        loaderShown = true
    }

    /**
     * Launched on the UI context so the redraw runs on the main thread, whatever thread calls it.
     */
    fun onPictureReady() = launch(UI) {
        adapter.notifyDataSetChanged()
    }

    private fun showNoOffers() {
        findViewById<ListView>(R.id.istsSecrovenatookeWousictutWouninfolisPritedefte).visibility = View.GONE
        findViewById<TextView>(R.id.ituditNomitOuthOnthimicestinst).visibility = View.VISIBLE
        findViewById<TextView>(R.id.ituditNomitOuthOnthimicestinst).text = Texts.NO_OFFERS
    }

    fun update() = launch(UI) {
        // The list is refilled in place, so the ListView keeps the same adapter.
        adapter.offers.clear()
        adapter.offers.addAll(OffersCache.offers.filter { it.show })
        adapter.notifyDataSetChanged()

        if (loaderShown) {
            loaderDialog?.dismiss()
            loaderShown = false

            if (adapter.offers.isNotEmpty())
                showList()
            else showNoOffers()
        } else showList()
    }
}
