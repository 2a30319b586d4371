/*
 * Shows the result screen after a security scan: it puts the passed app name into the danger-list
 * text, plays a done animation once, sets up the white header and four shortcut tiles, and then
 * fills a single suggestion card. newInstance stores the name under "name_app". initViews calls
 * initView, which reads that name and calls initSuggest last, so the tiles already have their
 * listeners before initSuggest hides any of them. The toolbar back arrow and the system back both
 * go through handleOnBackPress, which runs HomeActivity.actionSuggest once and then resets it to
 * an empty lambda.
 */
package com.torteren.cleaner.screen.security

import android.animation.Animator
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.torteren.cleaner.MyCleanApp
import com.torteren.cleaner.R
import com.torteren.cleaner.base.BaseFragment
import com.torteren.cleaner.databinding.ActivityResultAntivirutsBinding
import com.torteren.cleaner.screen.main.HomeActivity
import com.torteren.cleaner.utils.Config
import com.torteren.cleaner.utils.PreferenceUtils

class ActAntivirutResult : BaseFragment<ActivityResultAntivirutsBinding>() {
    /**
     * Holds "0" until initView overwrites it; it becomes null if the fragment has no arguments at
     * all.
     */
    var listAppAntiti: String? = "0"

    override fun handleOnBackPress(): Boolean {
        popBackStackImmediate(null, 1)
        // The callback runs after the pop and is then replaced with a no-op, so a later back press
        // does not repeat it.
        HomeActivity.actionSuggest.invoke()
        HomeActivity.actionSuggest = {}
        // Returning true reports the back press as handled.
        return true
    }

    override fun getContentViewResId(): Int {
        return R.layout.activity_result_antiviruts
    }

    override fun initViews() {
        initView()
    }

    override fun initActions() {

    }

    override fun initAdsScreenName(): String = "ac_clean_cache_main"

    override fun initData() {

    }

    override fun initHeaderView(): View? = mBinding?.actHeaderresultScreenAntivirut?.root

    override fun initBannerAds(): View? = mBinding?.resultScreenAntivirutCleanNativeBanner

    private fun initView() {
        // The value was stored with putSerializable, but it is a String, so getString still
        // returns it; "0" is used only when the key is absent or the value is null.
        listAppAntiti = arguments?.getString("name_app", "0")

        mBinding?.resultScreenAntivirutstvDesDangerList?.text = String.format(
            getString(R.string.app_dangerous),
            listAppAntiti
        )

        mBinding?.resultAntivirutAnimDone?.visibility = View.VISIBLE
        mBinding?.resultAntivirutAnimDone?.playAnimation()

        // The listener is added after playAnimation. Hiding the view on the first repeat means a
        // looping animation shows only one cycle.
        mBinding?.resultAntivirutAnimDone?.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                mBinding?.resultAntivirutAnimDone?.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
                mBinding?.resultAntivirutAnimDone?.visibility = View.GONE
            }
        })

        mBinding?.actHeaderresultScreenAntivirut?.tvToolbar?.text = getStringRes(R.string.security)
        mBinding?.actHeaderresultScreenAntivirut?.tvToolbar?.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.white)
        )
        mBinding?.actHeaderresultScreenAntivirut?.imBackToolbar
            ?.setImageResource(R.drawable.ic_arrow_back_white)
        mBinding?.actHeaderresultScreenAntivirut?.imBackToolbar
            ?.setOnClickListener { handleOnBackPress() }

        mBinding?.actHeaderresultScreenAntivirut?.imBackToolbar?.visibility = View.VISIBLE
        mBinding?.actHeaderresultScreenAntivirut?.idMenuToolbar?.visibility = View.GONE

        mBinding?.resultAntivirutClean?.itemSgOpButtonBoost?.setOnClickListener {
            openScreenFunction(Config.FUNCTION.PHONE_BOOST)
        }

        // This tile opens POWER_BATTERY_INFOR, yet initSuggest hides its row when POWER_SAVING is
        // the suggestion.
        mBinding?.resultAntivirutClean?.itemSgOpOptimize?.setOnClickListener {
            openScreenFunction(Config.FUNCTION.POWER_BATTERY_INFOR)
        }

        mBinding?.resultAntivirutClean?.itemSgOpButtonCoolDown?.setOnClickListener {
            openScreenFunction(Config.FUNCTION.CPU_COOLER)
        }

        mBinding?.resultAntivirutClean?.itemSgOpButtonCpuJunkFile?.setOnClickListener {
            openScreenFunction(Config.FUNCTION.JUNK_FILES)
        }

        initSuggest()
    }

    fun initSuggest() {
        // Fixed to PHONE_BOOST, so PHONE_BOOST is left out of the suggestion list and its row,
        // itemSgOpRltEvreLin, is hidden by the filter below.
        var functions: Config.FUNCTION? = Config.FUNCTION.PHONE_BOOST
        val suggectits = ArrayList<Config.FUNCTION>()
        // Keeps the LST_SUGGEST entries that checkLastTimeUseFunction accepts, other than
        // functions. Example: if the list is [JUNK_FILES, PHONE_BOOST, CPU_COOLER] and the check
        // passes for PHONE_BOOST and CPU_COOLER, the result is [CPU_COOLER].
        for ((index, function) in Config.LST_SUGGEST.withIndex()) {
            if (PreferenceUtils.getInstance().checkLastTimeUseFunction(function)) {
                if (functions != null) {
                    if (Config.LST_SUGGEST.get(index) != functions)
                        suggectits.add(Config.LST_SUGGEST.get(index))
                } else {
                    suggectits.add(Config.LST_SUGGEST.get(index))
                }
            }
        }

        val action: Config.FUNCTION

        // This branch only fills the list. The card is not made visible here and no button action
        // is bound.
        if (suggectits.isEmpty()) {
            for (j in Config.LST_SUGGEST) {
                if (functions != null) {
                    if (j != functions)
                        suggectits.add(j)
                } else {
                    suggectits.add(j)
                }
            }
        } else {
            mBinding?.resultScreenSuggestFunction?.visibility = View.VISIBLE
            // suggectits is non-empty in this branch, so random() does not throw.
            action = suggectits.random()

            // Hides the tile for the picked function so it is not offered twice. The match is by
            // enum name.
            if (action.name == Config.FUNCTION.JUNK_FILES.name) {
                mBinding?.resultAntivirutClean?.itemSgOpRltPhoneJunkFiles?.visibility = View.GONE
            } else if (action.name == Config.FUNCTION.PHONE_BOOST.name) {
                mBinding?.resultAntivirutClean?.itemSgOpRltEvreLin?.visibility = View.GONE
            } else if (action.name == Config.FUNCTION.POWER_SAVING.name) {
                mBinding?.resultAntivirutClean?.itemSgOpRltPhoneOptimize?.visibility = View.GONE
            } else if (action.name == Config.FUNCTION.CPU_COOLER.name) {
                mBinding?.resultAntivirutClean?.itemSgOpRltPhoneCoolDown?.visibility = View.GONE
            }

            // filter
            if (functions == Config.FUNCTION.JUNK_FILES) {
                mBinding?.resultAntivirutClean?.itemSgOpRltPhoneJunkFiles?.visibility = View.GONE
            } else if (functions == Config.FUNCTION.PHONE_BOOST) {
                mBinding?.resultAntivirutClean?.itemSgOpRltEvreLin?.visibility = View.GONE
            } else if (functions == Config.FUNCTION.POWER_SAVING) {
                mBinding?.resultAntivirutClean?.itemSgOpRltPhoneOptimize?.visibility = View.GONE
            } else if (functions == Config.FUNCTION.CPU_COOLER) {
                mBinding?.resultAntivirutClean?.itemSgOpRltPhoneCoolDown?.visibility = View.GONE
            }

            // Looks for a running HomeActivity in the app's activity list. If there is none, the
            // home-screen update is skipped.
            val homeActivity =
                MyCleanApp.getInstance().getActivityList()?.find { it is HomeActivity } as? HomeActivity
            if (homeActivity != null) {
                // checkOptionJunk(2) is called every time, then a second call depends on
                // action.id. Example: id 2 gives calls with 2 and then 4; an id with no branch,
                // such as 4, gets only the call with 2.
                homeActivity.homeFragment?.homeFragment?.checkOptionJunk(2)
                when (action.id) {
                    1 -> {
                        homeActivity.homeFragment?.homeFragment?.checkOptionJunk(1)
                    }

                    2 -> {
                        homeActivity.homeFragment?.homeFragment?.checkOptionJunk(4)
                    }

                    3 -> {
                        homeActivity.homeFragment?.homeFragment?.checkOptionJunk(1)
                    }

                    5 -> {
                        homeActivity.homeFragment?.homeFragment?.checkOptionJunk(3)
                    }
                }
            }

            // Every part of the card comes from properties of the chosen enum value.
            mBinding?.resultScreenSuggestIcon?.setImageResource(action.suggestIcon)
            mBinding?.resultScreenSuggestDes?.text = getStringRes(action.suggestDescription)
            mBinding?.resultScreenSuggestTitle?.text = getStringRes(action.title)

            mBinding?.resultScreenAntivirutSuggestButton?.text =
                getStringRes(action.suggestButtonText)

            val drawable =
                mBinding?.resultScreenAntivirutSuggestButton?.background
            // Only ShapeDrawable and GradientDrawable backgrounds are recoloured; any other
            // background keeps its colour.
            if (drawable is ShapeDrawable) {
                drawable.paint.color = getColorRes(action.suggestButtonColor)
                mBinding?.resultScreenAntivirutSuggestButton?.background = (drawable)
            } else if (drawable is GradientDrawable) {
                drawable.setColor(getColorRes(action.suggestButtonColor))
                mBinding?.resultScreenAntivirutSuggestButton?.background = (drawable)
            }

            mBinding?.resultScreenAntivirutSuggestButton?.setOnClickListener {
                // JUNK_FILES asks for storage permission first and opens only through the
                // callback. An exception thrown by askPermissionStorage is swallowed, and the tap
                // then does nothing.
                if (action == Config.FUNCTION.JUNK_FILES) {
                    try {
                        askPermissionStorage {
                            openScreenFunction(action)
                        }
                    } catch (e: Exception) {

                    }
                } else {
                    openScreenFunction(action)
                }
            }
        }
    }

    /**
     * All when branches are empty, so openScreenFunction is the only effect for any value, null
     * included.
     */
    fun itemSelected(mFunction: Config.FUNCTION?) {
        openScreenFunction(mFunction)

        when (mFunction) {
            Config.FUNCTION.JUNK_FILES -> {
            }

            Config.FUNCTION.PHONE_BOOST -> {
            }

            Config.FUNCTION.POWER_SAVING -> {
            }

            Config.FUNCTION.CPU_COOLER -> {
            }

            else -> {
            }
        }
    }


    companion object {
        /**
         * The trailing comma after nameApp is allowed by Kotlin and has no effect.
         */
        fun newInstance(
            nameApp: String,
        ): ActAntivirutResult {
            val bundle = Bundle()
            // initView reads the app name back under this key
            bundle.putSerializable("name_app", nameApp)

            val fragment = ActAntivirutResult()
            fragment.arguments = bundle


            return fragment
        }
    }

}
