/*
 * Puts a centred spinner in a dialog fragment and guards showing and dismissing with the mShown
 * flag. Repeated show calls are ignored, and dismissing a dialog that is not showing is a no-op.
 * show first checks whether the fragment manager can still commit, so a late call falls back to
 * onShowFail instead of crashing.
 */
package com.meltato.android.sdk.dialogs

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.meltato.android.sdk.widgets.CommonCircleLoading

/**
 * The SDK's loading dialog, shown while a full ad is prepared: a spinner the user cannot cancel.
 */
class SDKDialogLoading : DialogFragment() {

    companion object {
        private const val TAG = "SDKDialogLoading"

        @JvmStatic
        fun newInstance(): SDKDialogLoading = SDKDialogLoading()
    }

    private var mShown = false

    /**
     * Set before the dialog exists, so back presses and outside taps never close it; only
     * dismissDialog does.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Turns 48 dp into pixels, for example 96 px at a density of 2.0.
        val size = (48 * resources.displayMetrics.density).toInt()
        return FrameLayout(inflater.context).apply {
            addView(CommonCircleLoading(context), FrameLayout.LayoutParams(size, size, Gravity.CENTER))
        }
    }

    /**
     * Shows the dialog, or runs onShowFail when the fragment manager cannot show it now (state
     * already saved or manager destroyed). A dialog already shown is left as it is.
     */
    fun show(manager: FragmentManager, onShowFail: () -> Unit) {
        // mShown is set only after a successful show, so a failed attempt can be retried.
        if (mShown) return
        if (manager.isStateSaved || manager.isDestroyed) {
            onShowFail()
            return
        }
        // The catch covers a manager whose state changes between the check above and the commit.
        try {
            show(manager, TAG)
            mShown = true
        } catch (e: IllegalStateException) {
            onShowFail()
        }
    }

    fun dismissDialog() {
        if (!mShown) return
        // Cleared before dismissing, so a second call returns at once.
        mShown = false
        // Allows state loss, so dismissing works even after the host activity has saved its state.
        dismissAllowingStateLoss()
    }

    fun closeDialog() {
        dismissDialog()
    }
}
