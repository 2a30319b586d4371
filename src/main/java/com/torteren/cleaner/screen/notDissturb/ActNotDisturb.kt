/*
 * Keeps three preference keys: an on/off flag, plus start and stop times stored as minutes after
 * midnight. Tapping either time opens a 24-hour TimePickerDialog seeded from the stored value.
 * Choosing a time stores hour times 60 plus minute and redraws both labels. The switch is written
 * on every change and restored in initData.
 */
package com.torteren.cleaner.screen.notDissturb

import android.app.TimePickerDialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.model.dto.AdsLayoutType
import com.torteren.cleaner.R
import com.torteren.cleaner.base.BaseFragment
import com.torteren.cleaner.databinding.ActivityNotDissturbBinding
import com.torteren.cleaner.utils.PreferenceUtils

/**
 * Do-not-disturb setting: a switch and a start and stop time, stored as minutes of the day.
 */
class ActNotDisturb : BaseFragment<ActivityNotDissturbBinding>() {

    override fun getContentViewResId(): Int = R.layout.activity_not_dissturb

    override fun initHeaderView(): View? = mBinding?.notDisturbHeader?.root

    override fun initViews() {
        setShowBackHeader(true) {
            popBackStack()
        }
        setTitleHeader(getStringRes(R.string.title_do_not_disturb))
        SDKBaseController.getInstance().handleShowBannerAdsType(
            activity,
            mBinding?.notDisturbNativeAds as? ViewGroup,
            "act_not_disturb",
            "act_not_disturb",
            AdsLayoutType.CUSTOM_MINI_LAYOUT
        )
    }

    override fun initActions() {
        mBinding?.swDND?.setOnCheckedChangeListener { _, isChecked ->
            PreferenceUtils.getInstance().putBoolean(KEY_DND_ENABLE, isChecked)
        }
        mBinding?.rlDNDStart?.setOnClickListener { pickTime(KEY_DND_START, DEFAULT_START) }
        mBinding?.rlDNDStop?.setOnClickListener { pickTime(KEY_DND_STOP, DEFAULT_STOP) }
    }

    override fun initData() {
        mBinding?.swDND?.isChecked = PreferenceUtils.getInstance().getBoolean(KEY_DND_ENABLE, false)
        showTimes()
    }

    private fun pickTime(key: String, default: Long) {
        // Example: 1320 opens the picker at 22:00, and picking 06:30 stores 390.
        val minutes = PreferenceUtils.getInstance().getLong(key, default)
        TimePickerDialog(context, { _, hour, minute ->
            PreferenceUtils.getInstance().putLong(key, (hour * 60 + minute).toLong())
            showTimes()
        }, (minutes / 60).toInt(), (minutes % 60).toInt(), true).show()
    }

    private fun showTimes() {
        mBinding?.tvDNDStartTime?.text = formatTime(PreferenceUtils.getInstance().getLong(KEY_DND_START, DEFAULT_START))
        mBinding?.tvDNDStopTime?.text = formatTime(PreferenceUtils.getInstance().getLong(KEY_DND_STOP, DEFAULT_STOP))
    }

    /**
     * Example: 425 gives "07:05".
     */
    private fun formatTime(minutes: Long): String = String.format("%02d:%02d", minutes / 60, minutes % 60)

    companion object {
        const val KEY_DND_ENABLE = "KEY_DND_ENABLE"
        const val KEY_DND_START = "KEY_DND_START"
        const val KEY_DND_STOP = "KEY_DND_STOP"
        // The defaults are 1320 and 420 minutes, used until a time has been picked.
        const val DEFAULT_START = 22 * 60L
        const val DEFAULT_STOP = 7 * 60L

        fun newInstance(): ActNotDisturb {
            val fragment = ActNotDisturb()
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
