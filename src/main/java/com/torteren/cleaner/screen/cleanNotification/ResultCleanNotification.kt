/*
 * Fragment for the notification-cleaning result screen. It builds a toolbar with a back arrow and
 * a menu icon that opens ActNotifiCleanSetting, and hosts a native banner ad. Tapping the clean
 * button swaps the main content for a cleaning animation, whose end pushes ActResultSelmeVio. Back
 * handling pops the stack, then runs and clears the shared HomeActivity.actionSuggest callback.
 */
package com.torteren.cleaner.screen.cleanNotification

import android.animation.Animator
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.model.dto.AdsLayoutType
import com.torteren.cleaner.R
import com.torteren.cleaner.base.BaseFragment
import com.torteren.cleaner.databinding.ActivityCleanNotificationResultBinding
import com.torteren.cleaner.selmevio.ActResultSelmeVio
import com.torteren.cleaner.screen.main.HomeActivity
import com.torteren.cleaner.screen.main.tool.FragmentTool

class ResultCleanNotification : BaseFragment<ActivityCleanNotificationResultBinding>() {
    companion object{
        /**
         * The arguments bundle stays empty; attaching it only makes arguments non-null.
         */
        fun newInstance(): ResultCleanNotification {

            val args = Bundle()

            val fragment = ResultCleanNotification()
            fragment.arguments = args
            return fragment
        }
    }
    override fun getContentViewResId(): Int = R.layout.activity_clean_notification_result

    override fun initHeaderView(): View? {
        return mBinding?.actResultCleanNoti?.root
    }

    override fun initViews() {
        mBinding?.actResultCleanNoti?.imBackToolbar?.setImageResource(R.drawable.ic_arrow_back_purple)
        mBinding?.actResultCleanNoti?.imBackToolbar?.visibility = View.VISIBLE
        // The toolbar back arrow runs handleOnBackPress, which pops the stack and fires the
        // pending suggestion action.
        setShowBackHeader(true) {
            handleOnBackPress()
        }
        mBinding?.actResultCleanNoti?.idMenuToolbar?.visibility = View.VISIBLE
        mBinding?.actResultCleanNoti?.idMenuToolbar?.setImageDrawable(activity?.let { ContextCompat.getDrawable(it, R.drawable.id_menu_clean_noti) })
        mBinding?.actResultCleanNoti?.idMenuToolbar?.setOnClickListener {
            pushScreenWithAnimate(ActNotifiCleanSetting.newInstance(), ActNotifiCleanSetting::class.java.name)
        }
        mBinding?.actResultCleanNoti?.tvToolbar?.text = "${getString(R.string.notification_manager)}"
        activity?.let { ContextCompat.getColor(it, R.color.color_blue_text) }?.let {
            mBinding?.actResultCleanNoti?.tvToolbar?.setTextColor(
                it
            )
        }

        // Switches to the cleaning state: hides the menu icon and main content, and shows the
        // cleaning and animation views.
        mBinding?.cleanResultClean?.setOnClickListener {
            mBinding?.actResultCleaning?.visibility = View.VISIBLE
            mBinding?.actResultCleanNoti?.idMenuToolbar?.visibility = View.GONE
            mBinding?.actResultAnimClean?.visibility = View.VISIBLE
            mBinding?.actResultCleanNotiMain?.visibility = View.GONE
            mBinding?.actResultAnimClean?.playAnimation()
            // A repeat count of 1 adds one extra run, so the animation plays twice before
            // onAnimationEnd fires.
            mBinding?.actResultAnimClean?.repeatCount = 1
            mBinding?.actResultAnimClean?.addAnimatorListener(object : Animator.AnimatorListener{
                override fun onAnimationStart(animation: Animator) {
                }

                // Only the end callback acts: it pushes the result screen with arguments 2 and 0.
                override fun onAnimationEnd(animation: Animator) {
                    pushScreenWithAnimate(ActResultSelmeVio.newInstance(2, 0), ActResultSelmeVio::class.java.name)
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
        }
        // Loads a native ad into the banner container in the custom mini layout, passing the same
        // key for both identifier arguments.
        SDKBaseController.getInstance().handleShowBannerAdsType(activity, mBinding?.actResultNativeBanner as? ViewGroup, "act_result_clean_notification_native", "act_result_clean_notification_native", AdsLayoutType.CUSTOM_MINI_LAYOUT)
    }

    override fun initData() {
    }

    override fun initActions() {
    }

    /**
     * Unlike handleOnBackPress, this path pushes FragmentTool after the base back handling.
     */
    override fun onBackPress() {
        super.onBackPress()
        pushScreenWithAnimate(FragmentTool.newInstance(), FragmentTool::class.java.name)
    }
    override fun handleOnBackPress(): Boolean {
        popBackStackImmediate(null, 1)
        HomeActivity.actionSuggest.invoke()
        // Resetting to an empty lambda means a stored suggestion runs at most once per assignment.
        HomeActivity.actionSuggest = {}
        return true
    }
}
