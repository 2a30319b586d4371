/*
 * Shows a dialog where the user picks one of four photo compression levels, starting from the
 * level saved in PreferenceUtils and saving a new level only when Apply is tapped. onCreateDialog
 * inflates the layout and passes it to initView, which binds the views, wires the clicks and
 * repaints for the saved level. Each row click calls selectOptionLevel, which records the level in
 * optionLevelCompress and updates check icons, text colours and the description. Apply stores that
 * level and then runs the callback given to getInstance, but Apply itself does not call dismiss.
 * show adds the fragment only when no fragment with its class-name tag exists and the host
 * activity is alive.
 */
package com.torteren.cleaner.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.torteren.cleaner.R
import com.torteren.cleaner.utils.PreferenceUtils

class DialogCompressionPhoto : DialogFragment() {

    /**
     * Callback run after Apply has saved the level; when null, Apply only saves.
     */
    var action: (() -> Unit)? = null
    var compressLevelLow: LinearLayout? = null
    var compressLevelMedium: LinearLayout? = null
    var compressLevelHight: LinearLayout? = null
    var compressLevelVeryHight: LinearLayout? = null
    var compressImagelow: ImageView? = null
    var compressImageMedium: ImageView? = null
    var compressImageHight: ImageView? = null
    var compressImageVeryHight: ImageView? = null
    var dialogCompressImageTitleLevel: TextView? = null
    var dialogCompressImageDesc: TextView? = null
    var compressImageCancel: TextView? = null
    var compressImageApply: TextView? = null
    var compressDesLow: TextView? = null
    var compressDesMedium: TextView? = null
    var compressDesHight: TextView? = null
    var compressDesVeryHight: TextView? = null
    /**
     * Set to true once onDismiss runs; this class never resets it.
     */
    var mOnDismiss: Boolean = false
    /**
     * Level currently highlighted, normally 1 to 4; the default 3 is replaced by the saved
     * preference as soon as initView runs.
     */
    var optionLevelCompress = 3

    companion object {
        @JvmStatic
        fun getInstance(
            actionExit: (() -> Unit)?
        ): DialogCompressionPhoto {
            val dialog = DialogCompressionPhoto()
            dialog.action = actionExit
            return dialog
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // The tag passed by the caller is ignored and the class name is used instead, so a second
        // show while one instance is attached adds nothing.
        val tagFragment = this::class.java.name

        val fragmentFind = manager.findFragmentByTag(tagFragment)

        // For a fresh instance activity is still null, so these checks only stop the call when
        // this instance is already attached to a dying activity.
        if (this.activity?.isDestroyed == true) {
            return
        }
        if (this.activity?.isFinishing == true) {
            return
        }

        if (fragmentFind == null) {
            try {
                val ft = manager.beginTransaction()
                ft.add(this, tagFragment)
                // Allowing state loss lets the add go through after the host saved its state; an
                // IllegalStateException is swallowed, so show can end without any dialog
                // appearing.
                ft.commitAllowingStateLoss()
            } catch (_: IllegalStateException) {
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val builder = AlertDialog.Builder(requireContext())
        val inflater = LayoutInflater.from(context)
        // Inflated with a null parent, so the root's layout size is not applied; onStart sets the
        // window width instead.
        val mView = inflater.inflate(R.layout.dialog_compression_dialog, null)
        builder.setView(mView)

        // Views must be bound and painted for the saved level before the dialog is returned.
        initView(mView)
        return builder.create()
    }

    /**
     * Runs each time the fragment starts, after the dialog exists: dims what is behind it to 0.7,
     * makes the window full width and content height, centres it and clears the window background
     * so only the layout's own drawing shows.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                val params = window.attributes
                params?.dimAmount = 0.7f
                params?.let { it.flags = it.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND }
                params?.let { it.flags = it.flags or WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS }
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                window.setGravity(Gravity.CENTER)
                // Back press and touches outside close the dialog, which also reaches onCancel.
                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(true)
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        mOnDismiss = true
        super.onDismiss(dialog)
    }

    /**
     * Stores the level first, then repaints only when a context is available; if the fragment is
     * detached, only the field changes. Example: 2 gives the medium row the check icon and the
     * blue title colour, the other three rows the unchecked icon and blur colour, and shows the
     * large-screen description.
     */
    fun selectOptionLevel(optionLevel: Int) {
        optionLevelCompress = optionLevel
        // Inside apply, this is the Context used by getString and ContextCompat.
        context?.apply {
            when (optionLevelCompress) {
                1 -> {
                    dialogCompressImageDesc?.text = getString(R.string.idea_for_print_low)
                    compressImagelow?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_check_compress))
                    compressImageMedium?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_uncheck_compress))
                    compressImageHight?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_uncheck_compress))
                    compressImageVeryHight?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_uncheck_compress))

                    compressDesLow?.setTextColor(ContextCompat.getColor(this, R.color.color_blue_title))
                    compressDesMedium?.setTextColor(ContextCompat.getColor(this, R.color.color_blur_2))
                    compressDesHight?.setTextColor(ContextCompat.getColor(this, R.color.color_blur_2))
                    compressDesVeryHight?.setTextColor(ContextCompat.getColor(this, R.color.color_blur_2))
                }
                2 -> {
                    dialogCompressImageDesc?.text = getString(R.string.idea_for_large_screen)
                    compressImagelow?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_uncheck_compress))
                    compressImageMedium?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_check_compress))
                    compressImageHight?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_uncheck_compress))
                    compressImageVeryHight?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_uncheck_compress))

                    compressDesLow?.setTextColor(ContextCompat.getColor(this, R.color.color_blur_2))
                    compressDesMedium?.setTextColor(ContextCompat.getColor(this, R.color.color_blue_title))
                    compressDesHight?.setTextColor(ContextCompat.getColor(this, R.color.color_blur_2))
                    compressDesVeryHight?.setTextColor(ContextCompat.getColor(this, R.color.color_blur_2))
                }
                3 -> {
                    dialogCompressImageDesc?.text = getString(R.string.idea_for_mobile_display)
                    compressImagelow?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_uncheck_compress))
                    compressImageMedium?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_uncheck_compress))
                    compressImageHight?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_check_compress))
                    compressImageVeryHight?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_uncheck_compress))

                    compressDesLow?.setTextColor(ContextCompat.getColor(this, R.color.color_blur_2))
                    compressDesMedium?.setTextColor(ContextCompat.getColor(this, R.color.color_blur_2))
                    compressDesHight?.setTextColor(ContextCompat.getColor(this, R.color.color_blue_title))
                    compressDesVeryHight?.setTextColor(ContextCompat.getColor(this, R.color.color_blur_2))

                }
                else -> {
                    // Reached for 4 and for any value outside 1 to 3, such as 0 or 5, so an
                    // unexpected saved preference is shown as the very-high level.
                    dialogCompressImageDesc?.text = getString(R.string.idea_for_online_transfers)
                    compressImagelow?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_uncheck_compress))
                    compressImageMedium?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_uncheck_compress))
                    compressImageHight?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_uncheck_compress))
                    compressImageVeryHight?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_check_compress))

                    compressDesLow?.setTextColor(ContextCompat.getColor(this, R.color.color_blur_2))
                    compressDesMedium?.setTextColor(ContextCompat.getColor(this, R.color.color_blur_2))
                    compressDesHight?.setTextColor(ContextCompat.getColor(this, R.color.color_blur_2))
                    compressDesVeryHight?.setTextColor(ContextCompat.getColor(this, R.color.color_blue_title))

                }
            }

        }
    }

    /**
     * With a null view every field stays null, and all later uses are null-safe calls, so nothing
     * is painted and no click is wired.
     */
    private fun initView(mView: View?) {
        compressLevelLow = mView?.findViewById(R.id.compress_levelLow)
        compressLevelMedium = mView?.findViewById(R.id.compress_levelMedium)
        compressLevelHight = mView?.findViewById(R.id.compress_levelHight)
        compressLevelVeryHight = mView?.findViewById(R.id.compress_levelVeryHight)

        compressImagelow = mView?.findViewById(R.id.compress_Imagelow)
        compressImageMedium = mView?.findViewById(R.id.compress_ImageMedium)
        compressImageHight = mView?.findViewById(R.id.compress_ImageHight)
        compressImageVeryHight = mView?.findViewById(R.id.compress_ImageVeryHight)
        dialogCompressImageTitleLevel = mView?.findViewById(R.id.dialogCompressImage_titleLevel)
        dialogCompressImageDesc = mView?.findViewById(R.id.dialogCompressImage_desc)
        compressImageCancel = mView?.findViewById(R.id.compress_ImageCancel)
        compressImageApply = mView?.findViewById(R.id.compress_ImageApply)

        compressDesLow = mView?.findViewById(R.id.compress_DesLow)
        compressDesMedium = mView?.findViewById(R.id.compress_DesMedium)
        compressDesHight = mView?.findViewById(R.id.compress_DesHight)
        compressDesVeryHight = mView?.findViewById(R.id.compress_DesVeryHight)

        // One listener serves the four level rows and Cancel, dispatching on view id; Apply gets
        // its own listener below.
        val mClickListenner = View.OnClickListener {
            when (it?.id) {
                R.id.compress_levelLow -> {
                    selectOptionLevel(1)
                }
                R.id.compress_levelMedium -> {
                    selectOptionLevel(2)
                }
                R.id.compress_levelHight -> {
                    selectOptionLevel(3)
                }
                R.id.compress_levelVeryHight -> {
                    selectOptionLevel(4)
                }
                R.id.compress_ImageCancel -> {
                    dismiss()
                }
            }
        }

        // Called after all views are bound so the saved level is painted, and before the listeners
        // exist, so it cannot be triggered by a click first.
        selectOptionLevel(PreferenceUtils.getInstance().optionQualityCompress)

        compressLevelLow?.setOnClickListener(mClickListenner)
        compressLevelMedium?.setOnClickListener(mClickListenner)
        compressLevelHight?.setOnClickListener(mClickListenner)
        compressLevelVeryHight?.setOnClickListener(mClickListenner)
        compressImageCancel?.setOnClickListener(mClickListenner)
        compressImageApply?.setOnClickListener {
            // The preference changes only here; picking rows and then cancelling leaves the saved
            // level as it was.
            PreferenceUtils.getInstance().optionQualityCompress = optionLevelCompress
            action?.invoke()
        }

    }

    /**
     * Cancelling by back press or outside touch also dismisses the fragment; any exception from
     * dismiss is swallowed.
     */
    override fun onCancel(dialog: DialogInterface) {
        try {
            this.dismiss()
        } catch (_: Exception) {
        }

    }
}
