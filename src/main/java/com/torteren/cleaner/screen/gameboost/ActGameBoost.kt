/*
 * Game booster screen on the BaseFragment shell. initData fills one shared list with a blank
 * add-game entry followed by both saved game lists, and the adapter shows that same list. The
 * picker callback updates it again after a save. Tapping a game shows the boost overlay, runs
 * KillAppRunningScan on the IO dispatcher, and then requests an interstitial whose listener
 * receives the package name. The hide-notification checkbox is stored in preferences. Turning it
 * on goes through a permission request instead of being set directly.
 */
package com.torteren.cleaner.screen.gameboost

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.model.dto.AdsLayoutType
import com.torteren.cleaner.MyCleanApp
import com.torteren.cleaner.R
import com.torteren.cleaner.adapter.AdapterAppIcon
import com.torteren.cleaner.base.BaseFragment
import com.torteren.cleaner.data.ListBoostTask
import com.torteren.cleaner.databinding.ActivityGameBoostBinding
import com.torteren.cleaner.model.ActivityType
import com.torteren.cleaner.model.ShortcutDto
import com.torteren.cleaner.screen.listAppSelect.ActAppSelect
import com.torteren.cleaner.screen.listAppSelect.AppSelectDto
import com.torteren.cleaner.utils.PreferenceUtils
import com.torteren.cleaner.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Game booster: lists the saved games behind an "add game" entry, hides notifications on request,
 * and boosts then launches the tapped game once the interstitial closes.
 */
class ActGameBoost : BaseFragment<ActivityGameBoostBinding>() {
    var mAdapterAppIcon: AdapterAppIcon? = null
    /**
     * Becomes true only in onDestroy and is never reset.
     */
    var mIsDestroy = false
    /**
     * initData always puts the add-game placeholder at index 0, so the shown game count is size
     * minus one. The adapter holds this very list, so any change needs a notify.
     */
    private val lstPkgAppBoost = ArrayList<AppSelectDto>()

    companion object {
        // The arguments bundle stays empty, because the screen reads everything from preferences.
        fun newInstance(): ActGameBoost {
            val args = Bundle()
            val fragment = ActGameBoost()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getContentViewResId(): Int {
        return R.layout.activity_game_boost
    }

    override fun initHeaderView(): View? {
        return mBinding?.gameBoostLayoutHeader?.root
    }

    override fun initViews() {
        mBinding?.gameBoostLayoutHeader?.imBackToolbar?.visibility = View.VISIBLE
        mBinding?.gameBoostLayoutHeader?.imBackToolbar?.setImageResource(R.drawable.ic_arrow_back_purple)
        mBinding?.gameBoostLayoutHeader?.imBackToolbar?.setOnClickListener { popBackStack() }
        mBinding?.gameBoostLayoutHeader?.idMenuToolbar?.visibility = View.GONE
        mBinding?.gameBoostLayoutHeader?.tvToolbar?.text = getStringRes(R.string.game_booster)
        mBinding?.gameBoostLayoutHeader?.tvToolbar?.setTextColor(getColorRes(R.color.color_blue_text))
        SDKBaseController.getInstance().handleShowBannerAdsType(
            activity,
            mBinding?.gameBoostNativeBanner as? ViewGroup,
            "ac_game_boost_banner",
            "ac_game_boost_banner",
            AdsLayoutType.CUSTOM_MINI_LAYOUT
        )
        mAdapterAppIcon = AdapterAppIcon(lstPkgAppBoost)
        mAdapterAppIcon?.setmOnClickItemListener(object : AdapterAppIcon.OnClickItemListener {
            override fun clickItem(pkgName: String?) {
                // The blank first entry opens the game picker; a game starts the boost.
                if (pkgName.isNullOrBlank()) openSelectGame() else startBoost(pkgName)
            }
        })
        mBinding?.gameBoostRcvGameBoost?.adapter = mAdapterAppIcon
    }

    override fun initData() {
        lstPkgAppBoost.clear()
        // The placeholder keeps AppSelectDto's default empty package name, which is what clickItem
        // tests for.
        lstPkgAppBoost.add(AppSelectDto(title = getStringRes(R.string.text_add_game)))
        lstPkgAppBoost.addAll(PreferenceUtils.getInstance().listAppGameBoost)
        // The two lists are appended without deduplication, so an app saved in both appears twice.
        lstPkgAppBoost.addAll(PreferenceUtils.getInstance().listAppGameBoostOther)
        mAdapterAppIcon?.notifyDataSetChanged()
        // Example: the placeholder plus three games gives a size of 4, which is shown as 3.
        mBinding?.gameBoostTvNumberApp?.text = (lstPkgAppBoost.size - 1).toString()
        mBinding?.gameBoostCbHideNotification?.isChecked = PreferenceUtils.getInstance().isHideNotification
    }

    override fun initActions() {
        mBinding?.gameBoostViewCheckbox?.setOnClickListener {
            // Unchecking takes effect at once. Checking is handed to PermissionUsageAction, so the
            // box is not ticked here.
            if (mBinding?.gameBoostCbHideNotification?.isChecked == true) {
                mBinding?.gameBoostCbHideNotification?.isChecked = false
                PreferenceUtils.getInstance().isHideNotification = false
            } else {
                askPermissionNotificaitonSetting(PermissionUsageAction(this))
            }
        }
        mBinding?.gameBoostTvCreateShortcut?.setOnClickListener {
            Utils.createShorCut(
                MyCleanApp.context(),
                ShortcutDto(getStringRes(R.string.game_booster), R.drawable.ic_game_booster, ActivityType.GAME_BOOST)
            )
        }
    }

    private fun openSelectGame() {
        // The callback refers to select, so the variable is declared first and assigned
        // afterwards. By the time the callback runs, it holds the created fragment.
        var select: ActAppSelect? = null
        select = ActAppSelect.newInstance(ActAppSelect.TYPE_SCREEN.GAME_BOOST) {
            select?.let { LoadAppBoostClickAction(it, this, lstPkgAppBoost).invoke() }
            // The count is recomputed from the shared list after LoadAppBoostClickAction has been
            // given the picker, this screen and that list.
            mBinding?.gameBoostTvNumberApp?.text = (lstPkgAppBoost.size - 1).toString()
        }
        pushScreen(select, ActAppSelect::class.java.name)
    }

    /**
     * Shows the boost animation with the game's icon while the running apps are scanned, then
     * launches the game after the interstitial.
     */
    private fun startBoost(pkgName: String) {
        mBinding?.gameBoostLlAnimationBoostGame?.visibility = View.VISIBLE
        mBinding?.gameBoostImIconApp?.setImageDrawable(
            try {
                // An unknown package throws NameNotFoundException. The icon is then left empty and
                // the boost goes on.
                activity?.packageManager?.getApplicationIcon(pkgName)
            } catch (e: Exception) {
                null
            }
        )
        // lifecycleScope belongs to this fragment, so destroying the screen cancels both the scan
        // and the ad request.
        lifecycleScope.launch(Dispatchers.Main) {
            // The scan object is the block run on IO. This coroutine resumes on Main only after it
            // finishes, so the overlay stays visible for the whole scan.
            withContext(Dispatchers.IO, KillAppRunningScan(ListBoostTask(KillAppRunningTaskListener()), this@ActGameBoost))
            mBinding?.gameBoostLlAnimationBoostGame?.visibility = View.GONE
            // The overlay is hidden before the ad is requested. The listener gets this screen and
            // the package to start after the ad.
            SDKBaseController.getInstance().showInterstitialAds(
                activity,
                "ac_game_boost_start",
                "ac_game_boost_start",
                true,
                StartAnimationBoostAdsListener(this@ActGameBoost, pkgName)
            )
        }
    }

    override fun onDestroy() {
        // Set before super.onDestroy, so the flag is already true while teardown runs.
        mIsDestroy = true
        super.onDestroy()
    }
}
