package com.torteren.cleaner.selmevio.dialog

import android.animation.Animator
import android.animation.AnimatorSet
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

abstract class DialogBase : DialogFragment() {
    private var widthScale: Float = 1.0f
    private var dm: DisplayMetrics? = null
    private var enterAnim: AnimatorSet? = null
    private var exitAnim: AnimatorSet? = null
    var onDismissListener: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        val inflater = LayoutInflater.from(context)
        val view: View = inflater.inflate(getContentViewId(), null)
        builder.setView(view)
        dm = context?.resources?.displayMetrics
        init(view)
        return builder.create()
    }

    /**
     * Runs for every dismissal path, including the animated one once it completes.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
    }

    protected var width = 0

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        widthScale = setWidthScale()
        // A scale of 0 means wrap content; otherwise the width is the screen width times the
        // scale, e.g. 1080 px times 0.9 gives 972 px.
        width = if (widthScale == 0f) ViewGroup.LayoutParams.WRAP_CONTENT else ((dm?.widthPixels ?: 1)
                * widthScale).toInt()
        val params = window?.attributes
        params?.width = width
        window?.attributes = params
        enterAnim = setEnterAnim()
        // If the enter animation is cancelled, the dialog is dismissed immediately.
        if (enterAnim != null) {
            enterAnim!!.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) {}
                override fun onAnimationCancel(animator: Animator) {
                    superDismiss()
                }

                override fun onAnimationRepeat(animator: Animator) {}
            })
            enterAnim!!.start()
        }
    }

    /**
     * With an exit animation, the real dismiss waits until the animation ends or is cancelled.
     */
    override fun dismiss() {
        exitAnim = setExitAnim()
        if (exitAnim == null) {
            superDismiss()
            return
        }
        exitAnim!!.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {
                superDismiss()
            }
            override fun onAnimationCancel(animator: Animator) {
                superDismiss()
            }
            override fun onAnimationRepeat(animator: Animator) {}
        })
        exitAnim!!.start()
    }

    /**
     * Bypasses the animated dismiss so listeners can close the dialog without recursion.
     */
    fun superDismiss() {
        super.dismiss()
    }

    /***
     * function show dialog if no dialog with the same tag is added yet
     */
    override fun show(manager: FragmentManager, tag: String?) {
        // The class name is the tag, so each subclass can be shown only once at a time and the
        // passed tag is ignored.
        val t = javaClass.simpleName
        if (manager.findFragmentByTag(t) == null) {
            try {
                val transaction = manager.beginTransaction()
                transaction.add(this, t)
                transaction.commitAllowingStateLoss()
            } catch (e: IllegalStateException) {
            }
        }
    }

    // config view before show dialog
    // Khởi tạo view cho dialog
    protected abstract fun init(view: View?)

    // nội dung view -> return R.layout.xx
    protected abstract fun getContentViewId(): Int
    // Thiết lập tỷ lệ của dialog với Màn hình device
    // trả về 1.0f khi  cần set width theo  matchParent
    // trả về 0.0f khi cần set width theo  wrapContent
    // ngược lại trả về 1.0f*scale
    protected abstract fun setWidthScale(): Float
    // Thiết lập hiệu ứng khi show dialog, implement by child class
    protected abstract fun setEnterAnim(): AnimatorSet?
// Thiết lập hiệu ứng khi dismiss dialog, implement by child class
    protected abstract fun setExitAnim(): AnimatorSet?
}
