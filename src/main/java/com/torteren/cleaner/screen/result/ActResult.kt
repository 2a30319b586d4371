/*
 * Shows the result screen after a cleaning or optimizing function finishes, then offers one more
 * function to run. newInstance packs the finished function's id, optional description strings and
 * flags into arguments. initViews reads them back, fills the header and description text per
 * function and resolves mFunction. initData reads mFunction, which only initViews assigns, so it
 * relies on initViews running first; it picks a suggestion, writes notification preference flags
 * and refreshes the ServiceManager notification. handleOnBackPress runs and clears the one-shot
 * HomeActivity.actionSuggest before popping the back stack, and onDestroy records the end time of
 * mFunction.
 */
package com.torteren.cleaner.screen.result

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.model.dto.AdsLayoutType
import com.torteren.cleaner.MyCleanApp
import com.torteren.cleaner.R
import com.torteren.cleaner.base.BaseFragment
import com.torteren.cleaner.databinding.AcitivityResultBinding
import com.torteren.cleaner.screen.activityCleanApp.CleanCacheAppOtherMain
import com.torteren.cleaner.screen.main.HomeActivity
import com.torteren.cleaner.service.ServiceManager
import com.torteren.cleaner.utils.Config
import com.torteren.cleaner.utils.PreferenceUtils

class ActResult : BaseFragment<AcitivityResultBinding>() {
    /**
     * Function whose result is shown. initViews resolves it from the argument id, falling back to
     * JUNK_FILES; initData, handleOnBackPress and onDestroy all read it.
     */
    private var mFunction: Config.FUNCTION? = null
    /**
     * Read from KEY_ENABLE_CLEAR_TASK in initViews. It stays null when there are no arguments,
     * which the `== true` check in handleOnBackPress treats like false; it only matters for the
     * social-app functions.
     */
    private var clearTask : Boolean? = false

    companion object {
        /**
         * Bundle keys under which newInstance stores the screen's arguments.
         */
        const val KEY_STRING_RESULT = "KEY_STRING_RESULT"
        const val KEY_STRING_RESULT_RAM = "KEY_STRING_RESULT_RAM"
        const val KEY_ENABLE_FULL_ADS = "KEY_ENABLE_FULL_ADS"
        const val KEY_ENABLE_CLEAR_TASK = "KEY_ENABLE_CLEAR_TASK"
        const val KEY_ENABLE_SHOW_VIEW = "KEY_ENABLE_SHOW_VIEW"
        const val KEY_ENABLE_FIRST_ANIMATION = "KEY_ENABLE_FIRST_ANIMATION"
        /**
         * Builds the fragment with its arguments bundle. Null or blank strings are left out rather
         * than stored, so initViews sees a missing key and applies its own fallback; the four
         * boolean flags are always stored.
         */
        fun newInstance(
            mFunction: Config.FUNCTION?,
            stringResult: String? = null,
            stringResult2: String? = null,
            enableAds: Boolean = true,
            clearTask: Boolean = false,
            enableAnimation : Boolean = true,
            checkShowView : Boolean = false
        ): ActResult {
            val bundle = Bundle()
            mFunction?.let {
                // The id goes under a literal key instead of a constant, so this string must stay
                // identical to the one read in initViews.
                bundle.putInt("data open result screen", mFunction.id)
            }

            // A blank first description is omitted; initViews then reads "" and shows the
            // function's own descriptionResult resource instead.
            if (!stringResult.isNullOrBlank()) {
                bundle.putString(KEY_STRING_RESULT, stringResult)
            }

            if (!stringResult2.isNullOrBlank()) {
                bundle.putString(KEY_STRING_RESULT_RAM, stringResult2)
            }



            bundle.putBoolean(KEY_ENABLE_FULL_ADS, enableAds)
            bundle.putBoolean(KEY_ENABLE_SHOW_VIEW, checkShowView)
            bundle.putBoolean(KEY_ENABLE_CLEAR_TASK, clearTask)
            bundle.putBoolean(KEY_ENABLE_FIRST_ANIMATION, enableAnimation)

            val actResult = ActResult()
            actResult.arguments = bundle
            return actResult
        }
    }

    /**
     * Layout inflated into the AcitivityResultBinding held in mBinding.
     */
    override fun getContentViewResId(): Int {
        return R.layout.acitivity_result
    }

    /**
     * Hands the included header layout to the base class, which setShowBackHeader, setTitleHeader
     * and changeHeaderBackground then act on.
     */
    override fun initHeaderView(): View? {
        return mBinding?.resultScreenHeader?.root
    }

    /**
     * Reads the arguments and sets the screen's static state: banner ad, back handling, header
     * title, description text and the visibility of every section.
     */
    override fun initViews() {
        // Requests a CUSTOM_MEDIUM banner for the "result_screen" placement into the native ads
        // container.
        SDKBaseController.getInstance()
            .handleShowBannerAdsType(
                activity,
                mBinding?.resultScreenNativeAds as ViewGroup,
                "result_screen",
                "result_screen",
                AdsLayoutType.CUSTOM_MEDIUM
            )



        // Routes the header's back arrow through handleOnBackPress, so toolbar back and system
        // back share the same pop logic.
        setShowBackHeader(true) {
            handleOnBackPress()
        }


        // If there are no arguments, or getFunctionById returns null for the stored id (0 when the
        // key is missing), the elvis falls through to JUNK_FILES.
        mFunction = arguments?.let { b ->
            Config.getFunctionById(b.getInt("data open result screen", 0))
        } ?: kotlin.run {
            Config.FUNCTION.JUNK_FILES
        }





        // Raw description from the caller; an empty string here selects the function's default
        // description below.
        var descriptionResult = arguments?.getString(KEY_STRING_RESULT) ?: ""
        clearTask = arguments?.getBoolean(KEY_ENABLE_CLEAR_TASK,false)

        val descriptionResultRam = arguments?.getString(KEY_STRING_RESULT_RAM) ?: getStringRes(R.string.cleaned_device)
        mFunction?.let { f ->
            setTitleHeader(getStringRes(f.title))
            // After a junk clean, finds a running HomeActivity among the app's tracked activities
            // and calls checkOptionJunk(1) on its nested home fragment; nothing happens when no
            // HomeActivity is alive.
            if(f == Config.FUNCTION.JUNK_FILES) {
                val mainActivity =  MyCleanApp.getInstance().getActivityList()?.find { xx ->
                    xx is HomeActivity
                }
                if(mainActivity != null && mainActivity is HomeActivity) {
                    mainActivity.homeFragment?.homeFragment?.checkOptionJunk(1)
                }

            }

            // A caller-supplied description is parsed as HTML into both description views. API 24+
            // uses the FROM_HTML_MODE_COMPACT overload and older releases the one-argument form.
            if(descriptionResult.isNotBlank()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    mBinding?.resultScreenTvDes?.text = Html.fromHtml(descriptionResult, Html.FROM_HTML_MODE_COMPACT)
                    mBinding?.resultScreenTvDes1?.text = Html.fromHtml(descriptionResult, Html.FROM_HTML_MODE_COMPACT)
                } else {
                    mBinding?.resultScreenTvDes?.text = Html.fromHtml(descriptionResult)
                    mBinding?.resultScreenTvDes1?.text = Html.fromHtml(descriptionResult)
                }
            } else {
                // Without a caller string, both views show the function's descriptionResult
                // resource.
                mBinding?.resultScreenTvDes1?.text = getStringRes(f.descriptionResult)
                mBinding?.resultScreenTvDes?.text = getStringRes(f.descriptionResult)
            }
        }

        // Per-function overrides applied after the text above, so they win over it.
        when (mFunction) {
            Config.FUNCTION.JUNK_FILES -> {
                mBinding?.resultScreenTvTitle?.text = getStringRes(R.string.cleaned)
                // Records that junk cleaning was used and stores the current millis under the
                // clean-app reminder key.
                PreferenceUtils.getInstance().setLastTimeUseFunction(Config.FUNCTION.JUNK_FILES)
                PreferenceUtils.getInstance().putLong("KEY_LAST_TIME_CLEAN_APP_REMIND" ,System.currentTimeMillis()   )
            }
            Config.FUNCTION.CLEAN_CACHE_FILE -> {
                // Replaces the parsed text with the raw argument string, which is empty when none
                // was passed.
                mBinding?.resultScreenTvDes?.text = descriptionResult
            }
            Config.FUNCTION.DEEP_CLEAN -> {
                mBinding?.resultScreenTvDes?.text = descriptionResult
                // DEEP_CLEAN also replaces the header title that setTitleHeader set from f.title.
                mBinding?.resultScreenHeader?.tvToolbar?.text =
                    getString(R.string.deep_clean_title)
            }
            Config.FUNCTION.NOTIFICATION_MANAGER -> {
                mBinding?.resultScreenTvDes?.text = getStringRes(R.string.cleaned)
            }
            else -> {
            }


        }

        // Final visibility state: resultScreenTvDes is shown while resultScreenTvDes1 and the
        // optimized image are hidden, and the done animation and suggestion sections are visible.
        mBinding?.resultScreenContainer?.visibility = View.VISIBLE
        mBinding?.resultScreenTvDes?.visibility = View.VISIBLE
        changeHeaderBackground(R.color.blue_color)
        mBinding?.resultScreenImvOptimized?.visibility = View.GONE
        mBinding?.resultScreenAnimateDone?.visibility = View.VISIBLE
        mBinding?.resultScreenLnDescribeApp?.visibility = View.VISIBLE
        mBinding?.resultScreenTvDes1?.visibility = View.GONE
        mBinding?.resultScreenLlBgTextAfter?.visibility = View.VISIBLE
        mBinding?.resultScreenCtBgFeature?.visibility = View.VISIBLE
        mBinding?.resultScreenLnSuggestAndAds?.visibility = View.VISIBLE
        mBinding?.resultScreenSuggestFunction?.visibility = View.VISIBLE



    }

    /**
     * Animates the optimized image toward the done view while shrinking resultScreenTvDes1 and
     * sliding it up to the text background row.
     */
    private fun playAnimationStart() {
        // The 680 ms delay lets layout finish so getLocationInWindow returns real positions. If
        // the binding no longer holds the image view by then, the animation is skipped.
        mBinding?.resultScreenAnimateDone?.postDelayed({
            if (mBinding?.resultScreenImvOptimized == null) return@postDelayed
            // getLocationInWindow fills a two-element [x, y] array; the 0f defaults keep the maths
            // defined for a missing index.
            val rlZoomOutLoc = kotlin.intArrayOf(0, 0)
                mBinding?.resultScreenAnimateDone?.getLocationInWindow(rlZoomOutLoc)
            val rlZoomOutX = rlZoomOutLoc.getOrNull(0)?.toFloat() ?: 0f
            val rlZoomOutY = rlZoomOutLoc.getOrNull(1)?.toFloat() ?: 0f
            val lottieAnimatorLoc = kotlin.intArrayOf(0, 0)
                mBinding?.resultScreenImvOptimized?.getLocationInWindow(lottieAnimatorLoc)
            val lottieAnimatorX = lottieAnimatorLoc.getOrNull(0)?.toFloat() ?: 0f
            val lottieAnimatorY = lottieAnimatorLoc.getOrNull(1)?.toFloat() ?: 0f


            val tvDes1Loc = kotlin.intArrayOf(0, 0)
                mBinding?.resultScreenTvDes1?.getLocationInWindow(tvDes1Loc)
            val tvDes1Y =  tvDes1Loc.getOrNull(1)?.toFloat()?:0f

            val title2Loc = kotlin.intArrayOf(0, 0)
                mBinding?.resultScreenLlBgTextAfter?.getLocationInWindow(title2Loc)
            val title2Y = title2Loc.getOrNull(1)?.toFloat()?:0f



            // The target offset is the done view's position minus 32dp minus the image's own
            // position. Example: done view at x=100 and image at x=300 with density 2 (32dp =
            // 64px) gives 100 - 64 - 300 = -264, a 264px move left; the Y axis works the same way.
            val tvDesTransX = ObjectAnimator.ofFloat(
                mBinding?.resultScreenImvOptimized,
                View.TRANSLATION_X,
                0f,
                rlZoomOutX - dpToPx(32) - lottieAnimatorX).apply {
            }

            val tvDesTransY = ObjectAnimator.ofFloat(
                mBinding?.resultScreenImvOptimized,
                View.TRANSLATION_Y,
                0f,
                rlZoomOutY -  dpToPx(32) - lottieAnimatorY).apply {

            }

            // The image shrinks to half size while it moves; resultScreenTvDes1 shrinks to 0.7.
            val lottieAnimatorScaleX = ObjectAnimator.ofFloat(
                mBinding?.resultScreenImvOptimized,
                View.SCALE_X,
                1f,
                0.5f).apply {

            }

            val lottieAnimatorScaleY = ObjectAnimator.ofFloat(
                mBinding?.resultScreenImvOptimized,
                View.SCALE_Y,
                1f,
                0.5f).apply {

            }

            val tvDes1ScaleX = ObjectAnimator.ofFloat(
                mBinding?.resultScreenTvDes1,
                View.SCALE_X,
                1f,
                0.7f).apply {

            }

            val tvDes1ScaleY = ObjectAnimator.ofFloat(
                mBinding?.resultScreenTvDes1,
                View.SCALE_Y,
                1f,
                0.7f).apply {

            }

            // Moves resultScreenTvDes1 up by the gap between its top and the text background row.
            // Example: tvDes1Y = 800 and title2Y = 500 gives -(800 - 500) = -300px. It starts from
            // 1px, not 0.
            val title2TransY = ObjectAnimator.ofFloat(
                mBinding?.resultScreenTvDes1,
                View.TRANSLATION_Y,
                1f,
                -(tvDes1Y - title2Y)).apply {

            }



            // All seven animators run together over 1000 ms, so the moves and scales finish at the
            // same moment.
            val animatorSet = AnimatorSet()
            animatorSet.playTogether(
                tvDesTransX,
                tvDesTransY,
                lottieAnimatorScaleX,
                lottieAnimatorScaleY,
                tvDes1ScaleX,
                tvDes1ScaleY,
                title2TransY
            )
            animatorSet.duration = 1000

            // The end callback does nothing.
            animatorSet.addListener(object : AnimationEndListener() {
                override fun onEndAnimation(p0: Animator?) {
                }
            })

            animatorSet.start()



        }, 680)
    }

    /**
     * Converts dp to pixels with the activity's display metrics, rounded to the nearest int. With
     * no activity the metrics are null and the conversion throws, so the catch returns dp
     * unchanged; for example, 32 instead of 64 at density 2.
     */
    private fun dpToPx(dp: Int): Int {
        return try {
            Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp.toFloat(),
                activity?.resources?.displayMetrics
            ))
        } catch (e: Throwable) {
            dp
        }
    }

    /**
     * Chooses a suggested function for the card. The first pass keeps LST_SUGGEST entries that
     * checkLastTimeUseFunction accepts, excluding mFunction. If that yields nothing, the second
     * pass takes every entry except mFunction. Example: with LST_SUGGEST [JUNK_FILES,
     * PHONE_BOOST], mFunction JUNK_FILES and only JUNK_FILES accepted, the first pass is empty and
     * the second yields [PHONE_BOOST].
     */
    override fun initData() {
        val listSuggest = mutableListOf<Config.FUNCTION>()
        for (i in 0 until Config.LST_SUGGEST.size) {
            if (PreferenceUtils.getInstance().checkLastTimeUseFunction(Config.LST_SUGGEST[i])) {
                if (mFunction != null) {
                    if (Config.LST_SUGGEST[i] != mFunction) {
                        listSuggest.add(Config.LST_SUGGEST[i])
                    }
                } else {
                    listSuggest.add(Config.LST_SUGGEST[i])
                }
            }
        }

        // Both branches run the same sequence: pick, hide the matching frame row, write flags,
        // refresh the notification, fill the card, wire the listeners. They differ in which
        // mFunction cases write extra flags and in the fallback function.
        if (listSuggest.isEmpty()) {

            for (i in 0 until Config.LST_SUGGEST.size) {
                if (mFunction != null) {

                    if (Config.LST_SUGGEST[i] != mFunction) {
                        listSuggest.add(Config.LST_SUGGEST[i])
                    }
                } else {
                    listSuggest.add(Config.LST_SUGGEST[i])
                }
            }
            mBinding?.resultScreenSuggestFunction?.visibility = View.VISIBLE

            // random() throws when the list is still empty, which happens when LST_SUGGEST is
            // empty or holds only mFunction.
            var function = listSuggest.random()
            // Compares by enum name and hides the frame row that matches the picked function;
            // picks outside these four leave every row visible.
            when (function.name) {
                Config.FUNCTION.JUNK_FILES.name -> {

                    mBinding?.resultScreenLnFrameSuggestOptimize?.itemSgOpRltPhoneJunkFiles?.visibility =
                        View.GONE
                }
                Config.FUNCTION.APP_UNINSTALL.name -> {

                    mBinding?.resultScreenLnFrameSuggestOptimize?.itemSgOpRltEvreLin?.visibility =
                        View.GONE
                }
                Config.FUNCTION.POWER_BATTERY_INFOR.name -> {

                    mBinding?.resultScreenLnFrameSuggestOptimize?.itemSgOpRltPhoneOptimize?.visibility =
                        View.GONE
                }
                Config.FUNCTION.DEEP_CLEAN.name -> {

                    mBinding?.resultScreenLnFrameSuggestOptimize?.itemSgOpRltPhoneCoolDown?.visibility =
                        View.GONE
                }
            }

            // Set before the per-function branch, so every path stores true here.
            PreferenceUtils.getInstance().putBoolean("KEY_CHECK_UPDATE_NOTI" , true)

            when (mFunction) {
                Config.FUNCTION.JUNK_FILES -> {
                    context?.let {
                        // Runs the given action through setNotifyWarning, which then updates or
                        // starts the notification service.
                        setNotifyWarning(it, InitData1NoWarning)
                    }
                    PreferenceUtils.getInstance().putBoolean("KEY_CHECK_UPDATE_NOTI_JUNK_FILE" , true)
                    // Written false and then true, so the stored value ends as true.
                    PreferenceUtils.getInstance().putBoolean("KEY_CHECK_UPDATE_NOTI" , false)
                    PreferenceUtils.getInstance().putBoolean("KEY_CHECK_UPDATE_NOTI" , true)

                    mBinding?.resultScreenLnFrameSuggestOptimize?.itemSgOpRltPhoneJunkFiles?.visibility =
                        View.GONE
                }
                // In this branch, rows and flags depend on JUNK_FILES, APP_UNINSTALL,
                // POWER_BATTERY_INFOR and DEEP_CLEAN; the other branch checks PHONE_BOOST,
                // POWER_SAVING and CPU_COOLER instead.
                Config.FUNCTION.APP_UNINSTALL -> {
                    PreferenceUtils.getInstance().putBoolean("KEY_CHECK_UPDATE_NOTI" , true)
                    PreferenceUtils.getInstance().putBoolean("KEY_CHECK_UPDATE_NOTI" , true)
                    mBinding?.resultScreenLnFrameSuggestOptimize?.itemSgOpRltEvreLin?.visibility =
                        View.GONE
                }
                Config.FUNCTION.POWER_BATTERY_INFOR -> {
                    mBinding?.resultScreenLnFrameSuggestOptimize?.itemSgOpRltPhoneOptimize?.visibility =
                        View.GONE
                }
                Config.FUNCTION.DEEP_CLEAN -> {
                    mBinding?.resultScreenLnFrameSuggestOptimize?.itemSgOpRltPhoneCoolDown?.visibility =
                        View.GONE
                    PreferenceUtils.getInstance().putBoolean("KEY_CHECK_UPDATE_NOTI_CPU_COOLER" , true)
                }



                else -> {
                }

            }

            // Refreshes the notification after the flags are written; it is skipped when no
            // ServiceManager instance exists.
            ServiceManager.getInstance()?.updateNotification()

            // A second setNotifyWarning call is made only when a HomeActivity is alive and the
            // finished function is JUNK_FILES.
            val mainActivity =  MyCleanApp.getInstance().getActivityList()?.find { activity ->
                activity is HomeActivity
            }

            if(mainActivity != null && mainActivity is HomeActivity) {
                when (mFunction) {
                    Config.FUNCTION.JUNK_FILES -> {
                        context?.let {
                            setNotifyWarning(it, InitData3NoWarning)
                        }
                    }
                    else -> {

                    }
                }
            }


            if(function.name.isEmpty()) {
                function = Config.FUNCTION.POWER_BATTERY_INFOR
            }

            // The card's icon, description, title and button text all come from the picked
            // function's resources.
            mBinding?.resultScreenSuggestIcon?.setImageResource(function.suggestIcon)
            mBinding?.resultScreenSuggestDes?.text = getStringRes(function.suggestDescription)
            mBinding?.resultScreenSuggestTitle?.text = getStringRes(function.title)
            mBinding?.resultScreenSuggestButton?.text = getStringRes(function.suggestButtonText)



            // Recolors the button background in place with the function's suggestButtonColor. A
            // ShapeDrawable gets its paint color and a GradientDrawable gets setColor; any other
            // drawable keeps its color.
            when(val background = mBinding?.resultScreenSuggestButton?.background){

                is ShapeDrawable -> {
                    background.paint.color = getColorRes(function.suggestButtonColor)
                    mBinding?.resultScreenSuggestButton?.background = background
                }
                is GradientDrawable -> {
                    background.setColor(getColorRes(function.suggestButtonColor))
                    mBinding?.resultScreenSuggestButton?.background = background
                }
                else -> {
                    //no-op
                }
            }

            // The closure reads function when tapped, so it uses the value after the fallback
            // above. JUNK_FILES opens only through the askPermissionStorage callback, and an
            // exception from the request is swallowed, so the tap then does nothing.
            mBinding?.resultScreenSuggestButton?.setOnClickListener {
                // open Function
                if(function == Config.FUNCTION.JUNK_FILES) {
                    try {
                        askPermissionStorage(
                            callBack = {
                                openScreenFunction(function, mShowCustomAutoAds)
                            }
                        )
                    } catch (ex: Exception) {
                    }
                } else {
                    openScreenFunction(function, mShowCustomAutoAds)
                }

            }

            // The frame buttons open fixed functions whatever was picked: boost, battery info, CPU
            // cooler and junk files.
            mBinding?.resultScreenLnFrameSuggestOptimize?.itemSgOpButtonBoost?.setOnClickListener {

                openScreenFunction(Config.FUNCTION.PHONE_BOOST, mShowCustomAutoAds)

            }

            mBinding?.resultScreenLnFrameSuggestOptimize?.itemSgOpOptimize?.setOnClickListener {

                openScreenFunction(Config.FUNCTION.POWER_BATTERY_INFOR, mShowCustomAutoAds)

            }

            mBinding?.resultScreenLnFrameSuggestOptimize?.itemSgOpButtonCoolDown?.setOnClickListener {



                openScreenFunction(Config.FUNCTION.CPU_COOLER, mShowCustomAutoAds)

            }

            mBinding?.resultScreenLnFrameSuggestOptimize?.itemSgOpButtonCpuJunkFile?.setOnClickListener {

                openScreenFunction(
                    Config.FUNCTION.JUNK_FILES,
                    mShowCustomAutoAds
                )

            }


        } else {

            // The already-used list is non-empty here, so random() always finds an element.
            mBinding?.resultScreenSuggestFunction?.visibility = View.VISIBLE

            var function = listSuggest.random()
            when (function.name) {
                Config.FUNCTION.JUNK_FILES.name -> {

                    context?.let {
                        // Here setNotifyWarning is triggered by the picked suggestion being
                        // JUNK_FILES, not by the finished function.
                        setNotifyWarning(it, InitData9NoWarning)
                    }
                    mBinding?.resultScreenLnFrameSuggestOptimize?.itemSgOpRltPhoneJunkFiles?.visibility =
                        View.GONE
                }
                Config.FUNCTION.APP_UNINSTALL.name -> {

                    mBinding?.resultScreenLnFrameSuggestOptimize?.itemSgOpRltEvreLin?.visibility =
                        View.GONE
                }
                Config.FUNCTION.POWER_BATTERY_INFOR.name -> {

                    mBinding?.resultScreenLnFrameSuggestOptimize?.itemSgOpRltPhoneOptimize?.visibility =
                        View.GONE
                }
                Config.FUNCTION.DEEP_CLEAN.name -> {

                    mBinding?.resultScreenLnFrameSuggestOptimize?.itemSgOpRltPhoneCoolDown?.visibility =
                        View.GONE
                }
            }

            PreferenceUtils.getInstance().putBoolean("KEY_CHECK_UPDATE_NOTI" , true)


            // The same flag writes as in the first branch, but keyed to a different set of
            // functions, as noted above.
            when (mFunction) {
                Config.FUNCTION.JUNK_FILES -> {
                    context?.let {
                        setNotifyWarning(it, InitData10NoWarning)
                    }
                    PreferenceUtils.getInstance().putBoolean("KEY_CHECK_UPDATE_NOTI_JUNK_FILE" , true)
                    PreferenceUtils.getInstance().putBoolean("KEY_CHECK_UPDATE_NOTI" , false)
                    PreferenceUtils.getInstance().putBoolean("KEY_CHECK_UPDATE_NOTI" , true)

                    mBinding?.resultScreenLnFrameSuggestOptimize?.itemSgOpRltPhoneJunkFiles?.visibility =
                        View.GONE
                }
                Config.FUNCTION.PHONE_BOOST -> {
                    PreferenceUtils.getInstance().putBoolean("KEY_CHECK_UPDATE_NOTI" , true)
                    PreferenceUtils.getInstance().putBoolean("KEY_CHECK_UPDATE_NOTI" , true)
                    mBinding?.resultScreenLnFrameSuggestOptimize?.itemSgOpRltEvreLin?.visibility =
                        View.GONE
                }
                Config.FUNCTION.POWER_SAVING -> {
                    mBinding?.resultScreenLnFrameSuggestOptimize?.itemSgOpRltPhoneOptimize?.visibility =
                        View.GONE
                }
                Config.FUNCTION.CPU_COOLER -> {
                    mBinding?.resultScreenLnFrameSuggestOptimize?.itemSgOpRltPhoneCoolDown?.visibility =
                        View.GONE
                    PreferenceUtils.getInstance().putBoolean("KEY_CHECK_UPDATE_NOTI_CPU_COOLER" , true)
                }



                else -> {
                }

            }

            ServiceManager.getInstance()?.updateNotification()

            val mainActivity =  MyCleanApp.getInstance().getActivityList()?.find { activity ->
                activity is HomeActivity
            }
            // Writes the CPU cooler flag again, only when a HomeActivity is alive and the finished
            // function is CPU_COOLER.
            if(mainActivity != null && mainActivity is HomeActivity) {
                if(mFunction == Config.FUNCTION.CPU_COOLER) {
                    PreferenceUtils.getInstance().putBoolean("KEY_CHECK_UPDATE_NOTI_CPU_COOLER" , true)
                }

            }


            if(function.name.isEmpty()) {
                function = Config.FUNCTION.PHONE_BOOST
            }
            mBinding?.resultScreenSuggestIcon?.setImageResource(function.suggestIcon)
            mBinding?.resultScreenSuggestDes?.text = getStringRes(function.suggestDescription)
            mBinding?.resultScreenSuggestTitle?.text = getStringRes(function.title)
            mBinding?.resultScreenSuggestButton?.text = getStringRes(function.suggestButtonText)

            when(val background = mBinding?.resultScreenSuggestButton?.background){
                is ShapeDrawable -> {
                background.paint.color = getColorRes(function.suggestButtonColor)
                mBinding?.resultScreenSuggestButton?.background = background
                }
                is GradientDrawable -> {
                    background.setColor(getColorRes(function.suggestButtonColor))
                    mBinding?.resultScreenSuggestButton?.background = background
                }
                else -> {
                    //no-op
                }
            }

            // Same permission gate for JUNK_FILES as in the first branch; other functions open
            // directly with mShowCustomAutoAds.
            mBinding?.resultScreenSuggestButton?.setOnClickListener {
                if(function == Config.FUNCTION.JUNK_FILES) {
                    try {
                        askPermissionStorage(
                            callBack = {
                                openScreenFunction(function, mShowCustomAutoAds)
                            }
                        )
                    } catch (ex: Exception) {
                    }
                } else {
                    // open Function
                    openScreenFunction(function, mShowCustomAutoAds)
                }
            }

            mBinding?.resultScreenLnFrameSuggestOptimize?.itemSgOpButtonBoost?.setOnClickListener {

                openScreenFunction(Config.FUNCTION.PHONE_BOOST, mShowCustomAutoAds)

            }

            mBinding?.resultScreenLnFrameSuggestOptimize?.itemSgOpOptimize?.setOnClickListener {

                openScreenFunction(Config.FUNCTION.POWER_BATTERY_INFOR, mShowCustomAutoAds)

            }

            mBinding?.resultScreenLnFrameSuggestOptimize?.itemSgOpButtonCoolDown?.setOnClickListener {

                openScreenFunction(Config.FUNCTION.CPU_COOLER, mShowCustomAutoAds)

            }

            mBinding?.resultScreenLnFrameSuggestOptimize?.itemSgOpButtonCpuJunkFile?.setOnClickListener {

                openScreenFunction(
                    Config.FUNCTION.JUNK_FILES,
                    mShowCustomAutoAds
                )

            }
        }



    }

    /**
     * Always reports the back press as handled. actionSuggest is invoked and then replaced with an
     * empty lambda on every path, so a pending HomeActivity action runs at most once. Functions
     * other than the six social apps, including a null mFunction whose title is null, pop with a
     * null name and POP_BACK_STACK_INCLUSIVE. The social apps do the same only when clearTask is
     * true; otherwise they pop to the CleanCacheAppOtherMain entry by class name.
     */
    override fun handleOnBackPress(): Boolean {
        val actionBack = {
            val title = mFunction?.title
            if (title != Config.FUNCTION.TWITTER.title && title != Config.FUNCTION.TELEGRAM.title && title != Config.FUNCTION.FACEBOOK.title && title != Config.FUNCTION.ZALO.title && title != Config.FUNCTION.INSTAGRAM.title && title != Config.FUNCTION.YOUTUBE.title) {
                HomeActivity.actionSuggest.invoke()
                HomeActivity.actionSuggest = {

                }
                popBackStackImmediate(null, POP_BACK_STACK_INCLUSIVE)
            } else {
                if (clearTask == true) {
                    HomeActivity.actionSuggest.invoke()
                    HomeActivity.actionSuggest = {

                    }
                    popBackStackImmediate(null, POP_BACK_STACK_INCLUSIVE)
                } else {
                    HomeActivity.actionSuggest.invoke()
                    HomeActivity.actionSuggest = {

                    }
                    popBackStackImmediate(CleanCacheAppOtherMain::class.java.name)
                }
            }
        }
        actionBack()
        return true
    }

    override fun initActions() {


    }

    /**
     * Runs action first, then clears the default warning flag. If the service instance exists, it
     * creates the channel with the fragment's context (skipped when detached) and updates the
     * notification. Otherwise it starts ServiceManager from newContext, as a foreground service on
     * Android 8.0+. Any exception, including one thrown by action, ends the call silently and
     * skips the later steps.
     */
    private fun setNotifyWarning(newContext : Context,action : () -> Unit) {
        try {
            action()
            PreferenceUtils.getInstance().setWarningNotifyDefault(false)
            if (ServiceManager.getInstance() != null) {
                context?.let {
                    ServiceManager.getInstance()?.createNotificationChannel(it)
                }

                ServiceManager.getInstance()?.updateNotification()
            } else {
                val serviceIntent = Intent(newContext, ServiceManager::class.java)
                // From Android 8.0 the service is started with
                // ContextCompat.startForegroundService, and a failure there is swallowed by
                // runCatching; older releases use plain startService.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    kotlin.runCatching {
                        ContextCompat.startForegroundService(newContext, serviceIntent)
                    }
                } else {
                    newContext.startService(Intent(newContext, ServiceManager::class.java))
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Records when the finished function's screen closed; nothing is stored when mFunction was
     * never resolved.
     */
    override fun onDestroy() {
        super.onDestroy()
        mFunction?.let {
            PreferenceUtils.getInstance().setLastTimeEndFunction(it)
        }
    }
}
