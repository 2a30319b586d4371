/*
 * Loads installed apps on the IO dispatcher, marks those already in the saved list for the chosen
 * type, and lets the user toggle them with a switch adapter. The type travels in the arguments
 * bundle and is read in initViews. onSaved is only a field set by newInstance. Saving replaces the
 * whole list for that type with the checked apps, then runs onSaved and pops.
 */
package com.torteren.cleaner.screen.listAppSelect

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.torteren.cleaner.MyCleanApp
import com.torteren.cleaner.R
import com.torteren.cleaner.adapter.AdapterAppSelect
import com.torteren.cleaner.base.BaseFragment
import com.torteren.cleaner.data.GetListAppTask
import com.torteren.cleaner.databinding.ActivitySelectAppBinding
import com.torteren.cleaner.model.TaskInfo
import com.torteren.cleaner.screen.gameboost.ActAppGameBoosterOther
import com.torteren.cleaner.utils.PreferenceUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Picks the apps of one saved list: those boosting leaves alone (SETTINGS), those the security
 * scan trusts (WHILE_LIST_VIRUS) or the games the game booster starts (GAME_BOOST). The add button
 * saves the checked apps, runs onSaved and goes back.
 */
class ActAppSelect : BaseFragment<ActivitySelectAppBinding>() {
    enum class TYPE_SCREEN { SETTINGS, WHILE_LIST_VIRUS, GAME_BOOST }

    private var typeScreen = TYPE_SCREEN.SETTINGS
    /**
     * A plain field, not part of the arguments. A fragment recreated by the system keeps this
     * empty default, so a save then runs no callback.
     */
    private var onSaved: () -> Unit = {}
    private val lstApp = ArrayList<TaskInfo>()

    companion object {
        fun newInstance(typeScreen: TYPE_SCREEN, onSaved: () -> Unit): ActAppSelect {
            val fragment = ActAppSelect()
            fragment.arguments = Bundle().apply { putSerializable("type_screen", typeScreen) }
            fragment.onSaved = onSaved
            return fragment
        }
    }

    override fun getContentViewResId(): Int = R.layout.activity_select_app

    override fun initHeaderView(): View? = mBinding?.ignoreAppHeader?.root

    override fun initViews() {
        // A missing or unexpected value falls back to SETTINGS.
        typeScreen = arguments?.getSerializable("type_screen") as? TYPE_SCREEN ?: TYPE_SCREEN.SETTINGS
        mBinding?.ignoreAppHeader?.imBackToolbar?.visibility = View.VISIBLE
        mBinding?.ignoreAppHeader?.imBackToolbar?.setImageResource(R.drawable.ic_arrow_back_purple)
        mBinding?.ignoreAppHeader?.idMenuToolbar?.visibility = View.GONE
        mBinding?.ignoreAppHeader?.tvToolbar?.text =
            getStringRes(if (typeScreen == TYPE_SCREEN.GAME_BOOST) R.string.game_booster else R.string.menu_ignore_list)
        mBinding?.ignoreAppHeader?.tvToolbar?.setTextColor(getColorRes(R.color.color_blue_text))
        // Apps that are not games can still join the game list from the "other apps" screen.
        mBinding?.ignoreAppSellectAppTher?.visibility = if (typeScreen == TYPE_SCREEN.GAME_BOOST) View.VISIBLE else View.GONE
        // The adapter holds lstApp itself. initData refills that same list and notifies the
        // adapter.
        mBinding?.ignoreAppRcvApp?.adapter = AdapterAppSelect(activity, AdapterAppSelect.TYPE_SELECT.SWITCH, lstApp)
    }

    override fun initActions() {
        mBinding?.ignoreAppHeader?.imBackToolbar?.setOnClickListener { popBackStack() }
        mBinding?.ignoreAppBtnAdd?.setOnClickListener {
            // Only checked rows are kept, each as its package and title. Example: three rows with
            // only the second checked save a one-entry list that replaces the old one.
            val list = ArrayList(lstApp.filter { it.isChecked }.map { AppSelectDto(it.packageName, it.title) })
            when (typeScreen) {
                TYPE_SCREEN.SETTINGS -> PreferenceUtils.getInstance().listAppIgnore = list
                TYPE_SCREEN.WHILE_LIST_VIRUS -> PreferenceUtils.getInstance().listAppWhileVirus = list
                // GAME_BOOST writes only listAppGameBoost. The other game list is left untouched.
                TYPE_SCREEN.GAME_BOOST -> PreferenceUtils.getInstance().listAppGameBoost = list
            }
            // Runs after the preference write, so a caller that rereads preferences sees the new
            // list.
            onSaved()
            popBackStack()
        }
        mBinding?.ignoreAppSellectAppTher?.setOnClickListener {
            // The button is visible only on GAME_BOOST, so this push happens only for that type.
            pushScreen(ActAppGameBoosterOther.newInstance(), ActAppGameBoosterOther::class.java.name)
        }
    }

    override fun initData() {
        lifecycleScope.launch(Dispatchers.Main) {
            // The saved list is read on Main before the scan starts.
            val saved = when (typeScreen) {
                TYPE_SCREEN.SETTINGS -> PreferenceUtils.getInstance().listAppIgnore
                TYPE_SCREEN.WHILE_LIST_VIRUS -> PreferenceUtils.getInstance().listAppWhileVirus
                TYPE_SCREEN.GAME_BOOST -> PreferenceUtils.getInstance().listAppGameBoost
            }
            val apps = withContext(Dispatchers.IO) {
                // Only games are requested on GAME_BOOST. distinctBy keeps the first entry for
                // each package name.
                GetListAppTask(MyCleanApp.context()).scanApp(typeScreen == TYPE_SCREEN.GAME_BOOST).distinctBy { it.packageName }
            }
            // A row is checked when its package name appears in the saved list. Titles play no
            // part in the match.
            apps.forEach { app -> app.isChecked = saved.any { it.pkgName == app.packageName } }
            lstApp.clear()
            lstApp.addAll(apps)
            mBinding?.ignoreAppRcvApp?.adapter?.notifyDataSetChanged()
            mBinding?.ignoreAppLoadApp?.visibility = View.GONE
            // The loading view is hidden in every case. The empty view shows only when the scan
            // returned no apps.
            mBinding?.ignoreAppNotAppEmpty?.visibility = if (apps.isEmpty()) View.VISIBLE else View.GONE
        }
    }
}
