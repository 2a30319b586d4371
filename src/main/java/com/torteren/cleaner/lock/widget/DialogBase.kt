/*
 * Base dialog fragment that inflates a subclass layout into an AlertDialog, sizes the window width
 * as a fraction of the screen in onStart and plays optional enter and exit animations. dismiss
 * plays the exit animation first, then closes through superDismiss when it ends or is cancelled. A
 * cancelled enter animation also closes the dialog. Subclasses supply the layout id, view setup,
 * animations and width scale.
 */
package com.torteren.cleaner.lock.widget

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

/**
 * 所有Dialog的基类
 */
abstract class DialogBase : DialogFragment() {
    private var enterAnim: AnimatorSet? = null //进入动画
    private var exitAnim: AnimatorSet? = null //退出动画
    var onDismissListener: (() -> Unit)? = null //弹窗消失监听
    /**
     * Captured in onCreateDialog and read in onStart; if it is null, the scale is applied to 1
     * pixel.
     */
    private var dm: DisplayMetrics? = null
    private var widthScale: Float = 1.0f //所占屏幕的宽度比例
    protected var width: Int = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        val inflater = LayoutInflater.from(requireContext())
        val view = inflater.inflate(getContentViewId(), null)
        builder.setView(view)
        dm = context?.resources?.displayMetrics
        // init runs before the dialog exists, so subclasses bind views before onStart sizes the
        // window.
        init(view)
        return builder.create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        //宽度处理
        widthScale = setWidthScale()
        // A scale of 0.9 on a 1080-pixel-wide screen gives 972 pixels; 0.0 leaves the width to the
        // layout.
        width = if (widthScale == 0.0f)
            ViewGroup.LayoutParams.WRAP_CONTENT
        else
            (widthScale * (dm?.widthPixels ?: 1)).toInt()

        if (window != null) {
            val params = window.attributes
            params.width = width
            window.attributes = params
        }

        //进入动画的处理
        val enterAnimator = setEnterAnim()
        enterAnim = enterAnimator
        enterAnimator?.let {
            it.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {}
                override fun onAnimationEnd(p0: Animator) {}
                override fun onAnimationCancel(p0: Animator) {
                    superDismiss()
                }

                override fun onAnimationRepeat(p0: Animator) {}
            })
            it.start()
        }
    }

    override fun dismiss() {
        // A new set is requested on each dismiss; a null set closes the dialog at once.
        val exitA = setExitAnim()
        exitAnim = exitA
        exitA?.apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) {
                    superDismiss()
                }

                override fun onAnimationCancel(animator: Animator) {
                    superDismiss()
                }

                override fun onAnimationRepeat(animator: Animator) {}
            })
            start()
        } ?: run {
            superDismiss()
        }
    }

    /**
     * 直接关闭，不执行退出动画
     */
    fun superDismiss() {
        // Skips the overridden dismiss, so the exit animation is not started again from its own
        // listener.
        super.dismiss()
    }

    /**
     * 显示防范异常
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val name = javaClass.simpleName
        // The tag argument is ignored and the class simple name is used instead, so a second
        // instance of the same subclass is not added while one is attached.
        if (manager.findFragmentByTag(name) == null) {
            try {
                val ft = manager.beginTransaction()
                ft.add(this, name)
                // Committing with state loss allowed lets show run after the activity state is
                // saved; an IllegalStateException is swallowed and nothing is shown.
                ft.commitAllowingStateLoss()
            } catch (ignored: IllegalStateException) {
            }
        }
    }

    /**
     * 设置显示的资源id
     */
    protected abstract fun getContentViewId(): Int

    /**
     * 初始化view数据
     */
    protected abstract fun init(rootView: View?)

    /**
     * 设置弹窗进入动画。return null代表不使用动画
     */
    protected abstract fun setEnterAnim(): AnimatorSet?

    /**
     * 弹窗时，退出动画。return null代表不使用动画
     */
    protected abstract fun setExitAnim(): AnimatorSet?


    /**
     * 设置宽度比例 = 屏幕宽度 * 这个返回值。
     * 100%适配屏幕则直接返回 1.0f, 90% 适配返回 0.9f,返回 0.0f则使用WRAP_CONTENT,换句话说就是此时的宽度由xml的布局决定
     */
    protected abstract fun setWidthScale(): Float

}
