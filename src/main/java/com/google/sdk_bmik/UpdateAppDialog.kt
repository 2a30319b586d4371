/*
 * A DialogFragment that builds its AlertDialog from the fragment arguments, which are kept when
 * the fragment is recreated.
 */
package com.google.sdk_bmik

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.meltato.android.sdk.R
import com.meltato.android.sdk.utils.UtilsAds

/**
 * Asks the user to update the app: the button opens the direct link, or the store page when no
 * link is set. A forced update cannot be dismissed.
 */
class UpdateAppDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Missing arguments mean an optional update with no link.
        val forceUpdate = arguments?.getBoolean("BaseAds_forceUpdate") ?: false
        val directLink = arguments?.getString("BaseAds_directLink").orEmpty()
        // The cancelable flag is set on the fragment, which applies it to the dialog it shows, so
        // back presses and outside taps cannot close a forced update.
        isCancelable = !forceUpdate
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(R.string.update_app_title)
            .setMessage(R.string.update_app_message)
            .setPositiveButton(R.string.update_app_button) { _, _ ->
                if (directLink.isNotBlank()) {
                    // A link that is blank, including spaces only, falls back to the store page
                    // for this app's own package.
                    UtilsAds.openBrowser(context, directLink)
                } else {
                    UtilsAds.openStore(context, context?.packageName)
                }
            }
        // A forced update gets no cancel button, so updating is the only action offered.
        if (!forceUpdate) builder.setNegativeButton(R.string.cancel, null)
        return builder.create()
    }
}
