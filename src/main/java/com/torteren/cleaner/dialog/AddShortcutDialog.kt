/*
 * Shows a dialog listing two fixed shortcut entries, game booster and clean phone, and passes
 * whichever value the adapter reports on a tap to Utils.createShorCut. onCreateDialog inflates the
 * layout and wires it through initView before the AlertDialog is built. onStart then restyles the
 * window once it exists: a 0.7 dim behind it, a transparent background, and cancel on back press
 * or outside touch.
 */
package com.torteren.cleaner.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.torteren.cleaner.MyCleanApp
import com.torteren.cleaner.R
import com.torteren.cleaner.adapter.AdapterAddShortcut
import com.torteren.cleaner.model.ActivityType
import com.torteren.cleaner.model.ShortcutDto
import com.torteren.cleaner.utils.Utils

class AddShortcutDialog : BaseAppDialog() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_add_shortcut, null)
        builder.setView(view)
        initView(view)
        val dialog = builder.create()
        return dialog
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            val params = window?.attributes
            // The dim amount only has an effect because FLAG_DIM_BEHIND is also set on the same
            // params just below.
            params?.dimAmount = 0.7f
            if (params != null) {
                params.flags = params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            }
            if (params != null) {
                params.flags = params.flags or WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            }
            // The edited params are assigned back so the window applies the new dim and flags.
            window?.attributes = params
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }


    private fun initView(mView: View?) {
        // The list order sets the display order: game booster first, then clean phone.
        val list = arrayListOf(
            ShortcutDto(
                Utils.getStringRes(context, R.string.game_booster),
                R.drawable.ic_game_booster,
                ActivityType.GAME_BOOST
            ),
            ShortcutDto(
                Utils.getStringRes(context, R.string.text_clean_phone),
                R.drawable.ic_shortcut_clean_phone,
                ActivityType.CLEAN_PHONE
            )
        )
        mView?.findViewById<RecyclerView>(R.id.dialogAddShortcut_rcv)?.adapter =
            AdapterAddShortcut(list) {
                // The dialog is not dismissed here, so several shortcuts can be created before the
                // user cancels.
                Utils.createShorCut(MyCleanApp.context(), it)
            }

        mView?.findViewById<TextView>(R.id.dialogAddShortcut_tvCancel)
            ?.setOnClickListener {
                // Cancel only closes the dialog and creates no shortcut.
                dismiss()
            }

    }
}
