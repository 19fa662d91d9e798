/*
 * Contact dialog fragment whose message is the contact's address. E-mail starts an ACTION_SENDTO
 * intent with a mailto URI built from that same address, so a mail app opens addressed to it.
 * Close only dismisses the dialog.
 */
package gri.por.osen.koad.incol.sou

import android.app.AlertDialog
import android.app.DialogFragment
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import gri.por.osen.koad.ifertuthonve.TrucharmandelDoesestalopprasGraAwatissoceitifFultheightealusEight

class IdesullsoPetembefectOnfolusimsNommignionMrsialloutTabinsen(
    private val contact: TrucharmandelDoesestalopprasGraAwatissoceitifFultheightealusEight
) : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?) = AlertDialog.Builder(activity)
        .setMessage(contact.email)
        .setPositiveButton("E-mail") { _, _ -> startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + contact.email))) }
        .setNegativeButton("Close", null)
        .create()
}
