/*
 * Wraps a platform progress dialog in a fragment; touching outside it cancels it only when outSide
 * is true, and outSide defaults to false.
 */
package gri.por.osen.koad.incol.sou

import android.app.DialogFragment
import android.app.ProgressDialog
import android.os.Bundle

class EdurnmeacieEitalthCluengen(private val outSide: Boolean = false) : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?) =
        ProgressDialog(activity).apply { setCanceledOnTouchOutside(outSide) }
}
