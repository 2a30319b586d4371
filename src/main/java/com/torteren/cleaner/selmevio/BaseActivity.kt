/*
 * Subclassed activities get a context localized to the language from
 * PreferenceDupUtils.getLanguage(), plus a confirm dialog that runs a caller's action only on OK.
 */
package com.torteren.cleaner.selmevio

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AppCompatActivity
import com.torteren.cleaner.R
import com.torteren.cleaner.selmevio.utilts.ContextLanguageUtils
import com.torteren.cleaner.selmevio.utilts.PreferenceDupUtils

open class BaseActivity : AppCompatActivity() {

    override fun attachBaseContext(newBase: Context?) {
        var newBases = newBase
        // A null language leaves newBase unchanged, and otherwise it is swapped for the
        // locale-updated context.
        PreferenceDupUtils.getLanguage()?.let { lang ->
            newBases = newBase?.let { ContextLanguageUtils.updateLocale(it, lang) }
        }
        super.attachBaseContext(newBases)

    }

    fun showConfirmBack(action: () -> Unit) {
        val alertDialogBuilder = AlertDialog.Builder(this)
            .setMessage(getString(R.string.text_des_cancel_scan))
            .setNeutralButton(getString(R.string.cancel)) { dialog: DialogInterface?, which: Int -> }
            .setPositiveButton(getString(R.string.ok)) { dialog: DialogInterface?, which: Int ->
                action.invoke()
            }
        // While the activity is finishing, no dialog is shown and the action runs at once; Cancel
        // only dismisses.
        if (!isFinishing) {
            alertDialogBuilder.show()
        } else {
            action.invoke()
        }
    }
}
