/*
 * Fragment screen for the private album's relock settings: three mutually exclusive tick rows
 * saved through PreferenceUtils, and a button that opens the lock screen in change-password mode.
 * When the views are built, it restores the saved option and registers ScreenReceiver for screen
 * on and off broadcasts on the host activity. onPause and onResume compare
 * ScreenReceiver.wasScreenOn with the saved option. When they match, they call handleOnBackPress,
 * which clears the back stack and runs HomeActivity.actionSuggest once.
 */
package com.torteren.cleaner.screen.privateAlbum

import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentManager

import com.torteren.cleaner.R
import com.torteren.cleaner.base.BaseFragment
import com.torteren.cleaner.databinding.ActivitySettingPrivateAlbumBinding
import com.torteren.cleaner.screen.main.HomeActivity
import com.torteren.cleaner.screen.privateAlbum.privateAlbum.ActTabAlbumPrivate
import com.torteren.cleaner.service.ScreenReceiver
import com.torteren.cleaner.utils.PreferenceUtils

class ActSettingPrivateAlbum : BaseFragment<ActivitySettingPrivateAlbumBinding>() {

    private var mReceiver: BroadcastReceiver? = null

    companion object {
        const val RICK_TIME = 600
        fun newInstance(): ActSettingPrivateAlbum {
            val args = Bundle()
            val fragment = ActSettingPrivateAlbum()
            fragment.arguments = args
            return fragment
        }
    }

    fun setToolbar() {
        mBinding?.actSettingPrivateHeader?.apply {
            imBackToolbar.visibility = View.VISIBLE
            idMenuToolbar.visibility = View.GONE

            imBackToolbar.setImageResource(R.drawable.ic_arrow_back_purple)
            imBackToolbar.setOnClickListener {
                popBackStack()
            }
            tvToolbar.visibility = View.VISIBLE
            tvToolbar.text = getStringRes(R.string.settings)
            tvToolbar.setTextColor(getColorRes(R.color.color_blue_light))
        }
        changeHeaderBackground(R.color.color_gray_main)
    }

    override fun initHeaderView(): View? {
        return mBinding?.actSettingPrivateHeader?.root
    }

    override fun initActions() {
    }

    override fun initData() {
    }

    override fun initViews() {
        setToolbar()
        val filter = IntentFilter(Intent.ACTION_SCREEN_ON)
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        val receiver: BroadcastReceiver = ScreenReceiver()
        // Registered on the activity with a new receiver each time views are built; any earlier
        // one is unregistered first, and the current one is unregistered when the views go.
        mReceiver?.let { activity?.unregisterReceiver(it) }
        mReceiver = receiver
        activity?.registerReceiver(receiver, filter)
        // The saved option goes back through optionLockPrivateAlbum, which sets the ticks and also
        // stores the same value again. If nothing has been saved yet, no row is ticked and nothing
        // is written.
        val lockPrivateAlbum = PreferenceUtils.getInstance().getLockPrivateAlbum()
        if (lockPrivateAlbum != null) {
            optionLockPrivateAlbum(lockPrivateAlbum)
        }
        mBinding?.actSettingPrivateChangePassWord?.setOnClickListener {
            PreferenceUtils.getInstance()
                .putBoolean("KEY_PRIVATE_ALBUM", true)
            // Settings is shown inside the album's host, so the lock screen goes into its
            // container.
            pushScreenWithAnimate(
                LockscreenActivity.newInstance(LockPassTypeScreen.CHANGE_PASS),
                LockscreenActivity::class.java.name,
                if (ActTabAlbumPrivate.mTypeFromCheck) R.id.mainFrameLayoutContainerSecurity
                else R.id.mainFrameLayoutContainerPrivateAlbum
            )
        }
        // Each row saves its option at the moment it is tapped, so there is no separate confirm
        // step. The close-app row saves 1, the screen-off row saves 2 and the 30-second row saves
        // 3.
        mBinding?.actSettingPrivateRelockAfterCloseApp?.setOnClickListener {
            optionLockPrivateAlbum(1)
        }
        mBinding?.actSettingPrivateRelockAfterOffScreen?.setOnClickListener {
            optionLockPrivateAlbum(2)
        }
        mBinding?.actSettingPrivateRelockAfter30s?.setOnClickListener {
            optionLockPrivateAlbum(3)
        }
    }

    // 1: relock after closing the app, 2: after the screen turns off, otherwise: after inactivity
    fun optionLockPrivateAlbum(optionNumber: Int) {
        // The value is stored before the ticks change and is kept exactly as passed. Any number
        // other than 1 or 2, for example 3 from the 30-second row, ticks only the inactivity box.
        // Each branch sets all three boxes, so exactly one stays checked.
        PreferenceUtils.getInstance().setLockPrivateAlbum(optionNumber)
        when (optionNumber) {
            1 -> {
                mBinding?.actSettingPrivateTickCloseApp?.isChecked = true
                mBinding?.actSettingPrivateTickScreenOff?.isChecked = false
                mBinding?.actSettingPrivateTickInActive?.isChecked = false
            }

            2 -> {
                mBinding?.actSettingPrivateTickCloseApp?.isChecked = false
                mBinding?.actSettingPrivateTickScreenOff?.isChecked = true
                mBinding?.actSettingPrivateTickInActive?.isChecked = false
            }

            else -> {
                mBinding?.actSettingPrivateTickCloseApp?.isChecked = false
                mBinding?.actSettingPrivateTickScreenOff?.isChecked = false
                mBinding?.actSettingPrivateTickInActive?.isChecked = true
            }
        }
    }

    override fun getContentViewResId(): Int {
        return R.layout.activity_setting_private_album
    }

    override fun onDestroyView() {
        // This matches the registration in initViews. Setting the field to null stops a later
        // initViews from unregistering the same receiver a second time, which Android rejects with
        // an IllegalArgumentException.
        mReceiver?.let { activity?.unregisterReceiver(it) }
        mReceiver = null
        super.onDestroyView()
    }

    override fun onPause() {
        // Only reacts while ScreenReceiver.wasScreenOn is true, i.e. the app is left with the
        // screen on; with option 1 (relock after closing the app) a pause then leaves the album
        // by clearing the back stack.
        if (ScreenReceiver.wasScreenOn) {
            val lockPrivateAlbum = PreferenceUtils.getInstance().getLockPrivateAlbum()
            if (lockPrivateAlbum != null && lockPrivateAlbum == 1) {
                handleOnBackPress()
            }
        }
        super.onPause()
    }

    override fun onResume() {
        // This is the counterpart of onPause. If the screen was off, as reported by
        // ScreenReceiver.wasScreenOn being false, and option 2 is saved, resuming leaves the
        // album. The check runs before super.onResume.
        if (!ScreenReceiver.wasScreenOn) {
            val lockPrivateAlbum = PreferenceUtils.getInstance().getLockPrivateAlbum()
            if (lockPrivateAlbum != null && lockPrivateAlbum == 2) {
                handleOnBackPress()
            }
        }
        super.onResume()
    }

    override fun handleOnBackPress(): Boolean {
        // Passing a null name with POP_BACK_STACK_INCLUSIVE is the FragmentManager form that pops
        // every back-stack entry, not just this screen.
        popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        // The pending HomeActivity callback runs once and is then replaced with an empty lambda,
        // so a later back press does not run it again. Returning true marks the back press as
        // handled.
        HomeActivity.actionSuggest()
        HomeActivity.actionSuggest = {}
        return true
    }
}
