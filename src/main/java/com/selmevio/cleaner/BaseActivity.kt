/*
 * A base activity that wraps its context with the stored language before attaching it, and offers
 * a confirm-before-leaving dialog.
 */
package com.selmevio.cleaner

import android.app.AlertDialog
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.selmevio.cleaner.utilts.ContextLanguageUtils
import com.selmevio.cleaner.utilts.PreferenceDupUtils

open class BaseActivity : AppCompatActivity() {
    /**
     * With no stored language, base is passed through unchanged; a null base stays null in either
     * branch.
     */
    override fun attachBaseContext(base: Context?) {
        val language = PreferenceDupUtils.language
        super.attachBaseContext(
            if (language != null) {
                base?.let { activit -> ContextLanguageUtils.updateLocale(activit, language) }
            } else {
                base
            })
    }

    fun showConfirmBack(action: () -> Unit) {
        val alertDialog = AlertDialog.Builder(this)
            .setMessage(getString(R.string.text_des_cancel_scan))
            .setNeutralButton(getString(R.string.cancel)) { _, _ ->
            }
            .setPositiveButton(getString(R.string.ok)) { _, _ ->
                action.invoke()

            }
        // If the activity is already finishing, no dialog is shown and the action runs at once.
        if (!this.isFinishing) {
            alertDialog.show()
        } else {
            action.invoke()
        }
    }
}
