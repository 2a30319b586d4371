/*
 * Shows a result screen after a cleaning run. It reads a screen type and a cleaned byte count from
 * its arguments, writes the formatted size into two description texts and sets up the toolbar.
 * initViews then starts a delayed animation that moves and shrinks the done image toward the
 * status view and shifts the text block beside it, and finally slides the result content in. Its
 * three buttons hand a Config.FUNCTION to openScreenFunction. The back action pops the back stack,
 * then runs HomeActivity.actionSuggest and clears it.
 */
package com.torteren.cleaner.selmevio

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import com.meltato.android.sdk.SDKBaseController
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.torteren.cleaner.R
import com.torteren.cleaner.base.BaseFragment
import com.torteren.cleaner.databinding.ActivityResultSelmevioBinding
import com.torteren.cleaner.screen.main.HomeActivity
import com.torteren.cleaner.screen.phoneboost.ActPowerSavingHome
import com.torteren.cleaner.utils.Config
import com.torteren.cleaner.utils.Toolbox

class ActResultSelmeVio : BaseFragment<ActivityResultSelmevioBinding>() {
    companion object {
        /**
         * initViews reads these same two keys back, so renaming a key here means renaming it there
         * too.
         */
        fun newInstance(typeScreen: Int, totalCleaned: Long): ActResultSelmeVio {
            val args = Bundle()
            args.putSerializable("type screen", typeScreen)
            args.putSerializable("toltal_cleaned", totalCleaned)
            val fragment = ActResultSelmeVio()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getContentViewResId() = R.layout.activity_result_selmevio

    /**
     * Each button maps to exactly one Config.FUNCTION value.
     */
    override fun initActions() {
        mBinding?.resultScreenSelmevio?.itemSgOpButtonBoost?.setOnClickListener {
            openScreenFunction(Config.FUNCTION.PHONE_BOOST)
        }

        mBinding?.resultScreenSelmevio?.itemSgOpOptimize?.setOnClickListener {
            openScreenFunction(Config.FUNCTION.POWER_SAVING)
        }

        mBinding?.resultScreenSelmevio?.itemSgOpButtonCoolDown?.setOnClickListener {
            openScreenFunction(Config.FUNCTION.CPU_COOLER)
        }
    }

    override fun initViews() {
        // The defaults, type 1 and size 200, apply only when the bundle exists but lacks the key;
        // with no bundle at all, both values are null.
        val type = arguments?.getInt("type screen", 1)
        val totalSelect = arguments?.getLong("toltal_cleaned", 200)
        mBinding?.resultScreenTvDes?.text = String.format(
            getStringRes(R.string.resuilt_file),
            totalSelect?.let { Toolbox.formatDataSize(it) }
        )
        mBinding?.resultScreenTvDes1?.text = String.format(
            getStringRes(R.string.resuilt_file),
            totalSelect?.let { Toolbox.formatDataSize(it) }
        )
        // A null type, from a fragment with no arguments, is not equal to 1, so it also takes this
        // first branch.
        if (type != 1) {
            mBinding?.actHeaderDuplicate?.tvToolbar?.text = getString(R.string.notification_manager)
        } else {
            mBinding?.actHeaderDuplicate?.tvToolbar?.text = getString(R.string.deep_clean)
        }
        playAnimationStart()

        // playAnimationStart shows and slides resultScreenCtSelmeVio at about 960 ms (680 + 280).
        // This post fires at 1200 ms, shows the outer container and plays an 800 ms slide on that
        // same view again.
        Handler(Looper.getMainLooper()).postDelayed({
            mBinding?.resultScreenContainer?.visibility = View.VISIBLE
            mBinding?.resultScreenCtSelmeVio?.visibility = View.VISIBLE
            YoYo.with(Techniques.SlideInUp)
                .duration(800)
                .playOn(mBinding?.resultScreenCtSelmeVio)
        }, 1200)

        // The cast yields null if no view has that id or it is not a ViewGroup, and the ad call
        // then receives null.
        SDKBaseController.getInstance().handleShowBannerAdsType(
            activity,
            view?.findViewById<View>(R.id.act_resultSelmeVioNativeBanner) as? ViewGroup,
            "act_result_selmevio",
            "act_result_selmevio"
        )
        mBinding?.actHeaderDuplicate?.tvToolbar?.text = getString(R.string.deep_clean)
        mBinding?.actHeaderDuplicate?.tvToolbar?.setTextColor(resources.getColor(R.color.white))
        mBinding?.actHeaderDuplicate?.imBackToolbar?.setImageResource(R.drawable.ic_back_white)
        mBinding?.actHeaderDuplicate?.imBackToolbar?.visibility = View.VISIBLE
        // The toolbar arrow and the system back press share one handler, so both pop the stack and
        // run actionSuggest the same way.
        mBinding?.actHeaderDuplicate?.imBackToolbar?.setOnClickListener {
            handleOnBackPress()
        }
    }

    private fun playAnimationStart() {
        // The 680 ms delay gives layout time to finish before getLocationInWindow is read;
        // positions taken earlier may still be the starting values.
        mBinding?.resultScreenAnimateDone?.postDelayed({
            // If the image binding is null, every animator is skipped, but the slide-in below is
            // still posted.
            if (mBinding?.resultScreenImvOptimized != null) {
                val faX = 0f
                val faY = 0f
                val fbX = 0f
                val fbY = 0f
                val fbText = 0f
                val ftvStatus = 0f
                // getLocationInWindow writes x to index 0 and y to index 1 of a two-element array,
                // so each getOrNull here returns a value and the fallbacks are not reached.
                val locationStatus = intArrayOf(0, 0)
                mBinding?.resultScreenAnimateDone?.getLocationInWindow(locationStatus)
                val xStatus = locationStatus.getOrNull(0)?.toFloat() ?: fbX
                val yStatus = locationStatus.getOrNull(1)?.toFloat() ?: fbY

                val locationImage = intArrayOf(0, 0)
                mBinding?.resultScreenImvOptimized?.getLocationInWindow(locationImage)
                val xImage = locationImage.getOrNull(0)?.toFloat() ?: fbX
                val yImage = locationImage.getOrNull(1)?.toFloat() ?: fbY

                val location3 = intArrayOf(0, 0)
                mBinding?.resultScreenLlBgText?.getLocationInWindow(location3)
                val xText = location3.getOrNull(0)?.toFloat() ?: fbText
                val yText = location3.getOrNull(1)?.toFloat() ?: fbText

                val location2 = intArrayOf(0, 0)
                mBinding?.resultScreenTvStatus1?.getLocationInWindow(location2)
                val xStatus2 = location2.getOrNull(0)?.toFloat() ?: ftvStatus

                // Example on a density-2 screen, where dpToPx(30) is 60: with the done view at
                // x=500 and the image at x=100, the image moves by 500 - 60 - 100 = 340 px. Its
                // final x is 30 dp left of the done view's x.
                val objectAnimatorTranslationX = ObjectAnimator.ofFloat(
                    mBinding?.resultScreenImvOptimized,
                    View.TRANSLATION_X,
                    faX,
                    (xStatus) - dpToPx(30) - xImage
                )
                val objectAnimatorTranslationY = ObjectAnimator.ofFloat(
                    mBinding?.resultScreenImvOptimized,
                    View.TRANSLATION_Y,
                    fbY,
                    (yStatus) - dpToPx(30) - yImage
                )
                // Both scale animators shrink the image to 40% while it moves.
                val objectAnimatorScaleX = ObjectAnimator.ofFloat(
                    mBinding?.resultScreenImvOptimized,
                    View.SCALE_X,
                    1f,
                    0.4f
                )
                val objectAnimatorScaleY = ObjectAnimator.ofFloat(
                    mBinding?.resultScreenImvOptimized,
                    View.SCALE_Y,
                    1f,
                    0.4f
                )

                // anim text

                val objectAnimatorTranslationX1 = ObjectAnimator.ofFloat(
                    mBinding?.resultScreenLlBgText,
                    View.TRANSLATION_X,
                    faX,
                    (xStatus) + dpToPx(60) - xText
                )
                // Together with the X animator above, this places the text block's left edge 60 dp
                // right of the done view's x, and its top at the done view's y.
                val objectAnimatorTranslationY1 = ObjectAnimator.ofFloat(
                    mBinding?.resultScreenLlBgText,
                    View.TRANSLATION_Y,
                    fbY,
                    (yStatus) - yText
                )

                // Shifts the status view by the gap between the text block's starting x and its
                // own, so its start lines up with the text block's original x.
                val objectAnimatorTranslationXStatus1 = ObjectAnimator.ofFloat(
                    mBinding?.resultScreenTvStatus1,
                    View.TRANSLATION_X,
                    fbY,
                    xText - xStatus2
                )
                // run anim
                val animatorSet = AnimatorSet()
                // All seven animators run together for the 1000 ms set on the set, and
                // ResultAnimatorListener receives this fragment.
                animatorSet.playTogether(
                    objectAnimatorTranslationX,
                    objectAnimatorTranslationY,
                    objectAnimatorScaleX,
                    objectAnimatorScaleY,
                    objectAnimatorTranslationX1,
                    objectAnimatorTranslationY1,
                    objectAnimatorTranslationXStatus1,
                )

                animatorSet.duration = 1000
                animatorSet.addListener(ResultAnimatorListener(this))
                animatorSet.start()
            }

            // This slide-in starts 280 ms after the animator set, about 960 ms after
            // playAnimationStart was called.
            Handler(Looper.getMainLooper()).postDelayed({
                mBinding?.resultScreenCtSelmeVio?.visibility = View.VISIBLE
                YoYo.with(Techniques.SlideInUp)
                    .duration(1000)
                    .playOn(mBinding?.resultScreenCtSelmeVio)
            }, 280)
        }, 680)
    }

    /**
     * Multiplies dp by the screen density and rounds it, so 30 dp at density 2.75 gives 82.5,
     * which rounds to 83. Any Throwable, such as one from a null activity, returns dp unchanged.
     */
    private fun dpToPx(dp: Int): Int {
        return try {
            val value = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp.toFloat(),
                activity?.resources?.displayMetrics
            )
            Math.round(value)
        } catch (ex: Throwable) {
            dp
        }
    }

    override fun initData() {}

    /**
     * The pending suggestion is invoked once and then replaced with an empty lambda, so a later
     * back press cannot run it again. Returning true reports the back press as handled.
     */
    override fun handleOnBackPress(): Boolean {
        popBackStackImmediate(null, 1)
        HomeActivity.actionSuggest.invoke()
        HomeActivity.actionSuggest = {}
        return true
    }

    /**
     * Opens ActPowerSavingHome with the function under the extra key "data open boost screen".
     * Only when hasPermission is true does it add FLAG_ACTIVITY_CLEAR_TASK.
     */
    fun startActivityWithData(
        mContext: Context,
        mFunction: Config.FUNCTION,
        hasPermission: Boolean = false
    ) {
        val intent = Intent(mContext, ActPowerSavingHome::class.java)
        if (hasPermission) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        intent.putExtra("data open boost screen", mFunction)
        mContext.startActivity(intent)
    }

    /**
     * Gives outside callers the same routing the three buttons use, through openScreenFunction.
     */
    fun itemSelected(mFunction: Config.FUNCTION) {
        openScreenFunction(mFunction)
    }
}
