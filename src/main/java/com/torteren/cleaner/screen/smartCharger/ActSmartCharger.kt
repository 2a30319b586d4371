/*
 * Runs the smart-charger settings screen as a fragment: a master on/off switch, a battery-full
 * notification switch and four sub-switches (wifi, brightness, bluetooth, sync), each stored in
 * PreferenceUtils. initViews sets up the toolbar and status bar, and picks the intro layout or the
 * content layout from the first-use flag and the write-settings permission. initData copies the
 * stored flags into the switches and colours their labels. initActions wires listeners that write
 * each toggle back under the same string keys that initData reads. The master switch cascades onto
 * the four sub-switches, and their listeners then persist the change again.
 */
package com.torteren.cleaner.screen.smartCharger

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import com.meltato.android.sdk.SDKBaseController
import com.torteren.cleaner.R
import com.torteren.cleaner.base.BaseFragment
import com.torteren.cleaner.databinding.ActivitySmartChargerBinding
import com.torteren.cleaner.utils.Config
import com.torteren.cleaner.utils.PreferenceUtils
import com.torteren.cleaner.utils.Utils
import com.torteren.cleaner.utils.customview.TextViewCustomBold

/**
 * Fragment whose view comes from ActivitySmartChargerBinding. Every view access goes through the
 * nullable mBinding, so calls made while the binding is absent are skipped rather than failing.
 */
class ActSmartCharger : BaseFragment<ActivitySmartChargerBinding>() {
    companion object {
        /**
         * Attaches an empty Bundle; no code shown here reads any argument from it.
         */
        fun newInstance(): ActSmartCharger {
            val args = Bundle()
            val fragment = ActSmartCharger()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getContentViewResId() = R.layout.activity_smart_charger
    /**
     * initView sets the toolbar, status bar and layout visibility; initBannerAds follows it.
     */
    override fun initViews() {
        initView()
        initBannerAds()
    }

    /**
     * Returns null when the binding is not set, since the whole chain is safe-called.
     */
    override fun initHeaderView() = mBinding?.smartChargerToolbar?.root

    override fun initData() {
        // On first use this screen stores the smart-charger flag as true; afterwards the
        // isOnSmartCharger reads just below see whatever was stored before.
        if (PreferenceUtils.getInstance().isFirstUsedFunction(Config.FUNCTION.SMART_CHARGE)) {
            PreferenceUtils.getInstance().setSmartCharger(true)
        }
        // The battery-full switch is restored here, but its label colour is only set by its
        // listener in initControl.
        mBinding?.smartChargerContentSmartCharger?.swChargingFinish?.isChecked =
            PreferenceUtils.getInstance().isNotifiBatteryFull()
        mBinding?.smartChargerContentSmartCharger?.swOnoff?.isChecked =
            PreferenceUtils.getInstance().isOnSmartCharger()

        if (!PreferenceUtils.getInstance().isOnSmartCharger()) {
            mBinding?.smartChargerContentSmartCharger?.swOnoff?.isChecked
        }
        // The key strings must match the ones in initControl character for character, including
        // "recharger syncchonized" as spelled. A different string on either side would read and
        // write separate preference entries.
        mBinding?.smartChargerContentSmartCharger?.swWifi?.isChecked =
            PreferenceUtils.getInstance().getValueRecharger("recharger wifi")

        // Colours the wifi status label from the switch's restored state, blue when on and gray
        // when off. It is skipped when the fragment has no activity.
        if (mBinding?.smartChargerContentSmartCharger?.swWifi?.isChecked == true) {
            activity?.let {
                mBinding?.smartChargerContentSmartCharger?.tvStatusWifi?.setTextColor(
                    ContextCompat.getColor(
                        it, R.color.color_blue_text
                    )
                )
            }
        } else {
            activity?.let {
                mBinding?.smartChargerContentSmartCharger?.tvStatusWifi?.setTextColor(
                    ContextCompat.getColor(
                        it, R.color.gray
                    )
                )
            }
        }
        // Restores the brightness switch the same way, from the "recharger brightness" key.
        mBinding?.smartChargerContentSmartCharger?.swBrightness?.isChecked =
            PreferenceUtils.getInstance().getValueRecharger("recharger brightness")
        if (mBinding?.smartChargerContentSmartCharger?.swBrightness?.isChecked == true) {
            activity?.let {
                mBinding?.smartChargerContentSmartCharger?.tvStatusBrightness?.setTextColor(
                    ContextCompat.getColor(
                        it, R.color.color_blue_text
                    )
                )
            }
        } else {
            activity?.let {
                mBinding?.smartChargerContentSmartCharger?.tvStatusBrightness?.setTextColor(
                    ContextCompat.getColor(
                        it, R.color.gray
                    )
                )
            }
        }
        // Restores the bluetooth switch from the "recharger bluetooth" key.
        mBinding?.smartChargerContentSmartCharger?.swBluetooth?.isChecked =
            PreferenceUtils.getInstance().getValueRecharger("recharger bluetooth")
        if (mBinding?.smartChargerContentSmartCharger?.swBluetooth?.isChecked == true) {
            activity?.let {
                mBinding?.smartChargerContentSmartCharger?.tvStatusBluetooth?.setTextColor(
                    ContextCompat.getColor(
                        it, R.color.color_blue_text
                    )
                )
            }
        } else {
            activity?.let {
                mBinding?.smartChargerContentSmartCharger?.tvStatusBluetooth?.setTextColor(
                    ContextCompat.getColor(
                        it, R.color.gray
                    )
                )
            }
        }
        // Restores the sync switch from the "recharger syncchonized" key.
        mBinding?.smartChargerContentSmartCharger?.swSynchronized?.isChecked =
            PreferenceUtils.getInstance().getValueRecharger("recharger syncchonized")
        if (mBinding?.smartChargerContentSmartCharger?.swSynchronized?.isChecked == true) {
            activity?.let {
                mBinding?.smartChargerContentSmartCharger?.tvStatusSync?.setTextColor(
                    ContextCompat.getColor(
                        it, R.color.color_blue_text
                    )
                )
            }
        } else {
            activity?.let {
                mBinding?.smartChargerContentSmartCharger?.tvStatusSync?.setTextColor(
                    ContextCompat.getColor(
                        it, R.color.gray
                    )
                )
            }
        }

        // This recolours the four status labels with setTextStatusColor, overriding the colours
        // set above whenever smart charge is on.
        if (PreferenceUtils.getInstance().isOnSmartCharger()) {
            // Enables the settings block and the four sub-switches at full opacity. When smart
            // charge is off nothing in initData disables them, so they keep the state the layout
            // declares.
            mBinding?.smartChargerContentSmartCharger?.llSettingCharger?.isEnabled = true
            mBinding?.smartChargerContentSmartCharger?.llSettingCharger?.alpha = 1f

            mBinding?.smartChargerContentSmartCharger?.swWifi?.isEnabled = true
            mBinding?.smartChargerContentSmartCharger?.swBrightness?.isEnabled = true
            mBinding?.smartChargerContentSmartCharger?.swBluetooth?.isEnabled = true
            mBinding?.smartChargerContentSmartCharger?.swSynchronized?.isEnabled = true

            // setTextStatusColor uses color_blue_base and color_grey_vertical, not the blue_text
            // and gray used above. For example, with wifi stored as true, the label ends up
            // color_blue_base.
            setTextStatusColor(
                mBinding?.smartChargerContentSmartCharger?.tvStatusWifi,
                PreferenceUtils.getInstance().getValueRecharger("recharger wifi")
            )

            setTextStatusColor(
                mBinding?.smartChargerContentSmartCharger?.tvStatusBrightness,
                PreferenceUtils.getInstance().getValueRecharger("recharger brightness")
            )

            setTextStatusColor(
                mBinding?.smartChargerContentSmartCharger?.tvStatusBluetooth,
                PreferenceUtils.getInstance().getValueRecharger("recharger bluetooth")
            )

            setTextStatusColor(
                mBinding?.smartChargerContentSmartCharger?.tvStatusSync,
                PreferenceUtils.getInstance().getValueRecharger("recharger syncchonized")
            )
        }
    }

    /**
     * initAction wires the intro "turn on" button; initControl wires every switch listener.
     */
    override fun initActions() {
        initAction()
        initControl()
    }


    private fun initControl() {
        // Finds the views by id through requireView, which throws if the fragment has no view yet,
        // so this must run only after the view is created.
        var contentCharger = requireView().findViewById<View>(R.id.smartCharger_contentSmartCharger)
        if (contentCharger != null) {
            val swChargingFinish =
                contentCharger.findViewById<SwitchCompat>(R.id.sw_charging_finish)
            if (swChargingFinish != null) {
                // Saves the new battery-full flag first, then recolours the swDesChargeFinish
                // label blue or gray.
                swChargingFinish.setOnCheckedChangeListener { _, isCharging ->
                    PreferenceUtils.getInstance().setNotifiBatteryFull(isCharging)
                    if (isCharging) {
                        activity?.let {
                            mBinding?.smartChargerContentSmartCharger?.swDesChargeFinish?.setTextColor(
                                ContextCompat.getColor(
                                    it, R.color.color_blue_text
                                )
                            )
                        }

                    } else {
                        activity?.let {
                            mBinding?.smartChargerContentSmartCharger?.swDesChargeFinish?.setTextColor(
                                ContextCompat.getColor(
                                    it, R.color.gray
                                )
                            )
                        }

                    }

                }
            }
        }

        // The wifi listener recolours the label, sets its text to the On or Off string and
        // persists the flag. Of the four sub-switches, only wifi and bluetooth also update the
        // label text.
        mBinding?.smartChargerContentSmartCharger?.swWifi?.setOnCheckedChangeListener { _, isWifiStatus ->
            setTextStatusColor(mBinding?.smartChargerContentSmartCharger?.tvStatusWifi, isWifiStatus)
            mBinding?.smartChargerContentSmartCharger?.tvStatusWifi?.setText(if (isWifiStatus) getString(
                R.string.on
            ) else getStringRes(R.string.off))
            PreferenceUtils.getInstance().setValueRecharger("recharger wifi", isWifiStatus)
        }

        // The brightness listener recolours its label and persists the flag; it does not change
        // the label text.
        mBinding?.smartChargerContentSmartCharger?.swBrightness?.setOnCheckedChangeListener { _, isBrightnessStatus ->
            setTextStatusColor(
                mBinding?.smartChargerContentSmartCharger?.tvStatusBrightness, isBrightnessStatus
            )
            PreferenceUtils.getInstance().setValueRecharger("recharger brightness", isBrightnessStatus)
        }

        // The bluetooth listener sets the On/Off text before recolouring and saving.
        mBinding?.smartChargerContentSmartCharger?.swBluetooth?.setOnCheckedChangeListener { _, isBluetoothStatus ->
            mBinding?.smartChargerContentSmartCharger?.tvStatusBluetooth?.setText(if (isBluetoothStatus) getString(
                R.string.on
            ) else getStringRes(R.string.off))
            setTextStatusColor(
                mBinding?.smartChargerContentSmartCharger?.tvStatusBluetooth, isBluetoothStatus
            )
            PreferenceUtils.getInstance().setValueRecharger("recharger bluetooth", isBluetoothStatus)
        }
        // The sync listener recolours its label and saves the flag, with no text change.
        mBinding?.smartChargerContentSmartCharger?.swSynchronized?.setOnCheckedChangeListener { _, isSynchronizedStatus ->
            setTextStatusColor(
                mBinding?.smartChargerContentSmartCharger?.tvStatusSync, isSynchronizedStatus
            )
            PreferenceUtils.getInstance().setValueRecharger("recharger syncchonized", isSynchronizedStatus)

        }
        // The master switch persists its own flag, recolours the swSmarchargeOnOFF label, then
        // drives the sub-switches.
        mBinding?.smartChargerContentSmartCharger?.swOnoff?.setOnCheckedChangeListener { _, isOnSmartCharger ->
            PreferenceUtils.getInstance().setSmartCharger(isOnSmartCharger)
            if (isOnSmartCharger) {
                activity?.let {
                    mBinding?.smartChargerContentSmartCharger?.swSmarchargeOnOFF?.setTextColor(
                        ContextCompat.getColor(
                            it, R.color.color_blue_text
                        )
                    )
                }
            } else {
                activity?.let {
                    mBinding?.smartChargerContentSmartCharger?.swSmarchargeOnOFF?.setTextColor(
                        ContextCompat.getColor(
                            it, R.color.gray
                        )
                    )
                }
            }
            mBinding?.smartChargerContentSmartCharger?.swWifi?.isChecked = isOnSmartCharger
            mBinding?.smartChargerContentSmartCharger?.swBrightness?.isChecked = isOnSmartCharger
            // All four sub-switches are enabled or disabled with the master switch, whatever their
            // checked state.
            mBinding?.smartChargerContentSmartCharger?.swWifi?.isEnabled = isOnSmartCharger
            mBinding?.smartChargerContentSmartCharger?.swBrightness?.isEnabled = isOnSmartCharger
            mBinding?.smartChargerContentSmartCharger?.swSynchronized?.isEnabled = isOnSmartCharger
            mBinding?.smartChargerContentSmartCharger?.swBluetooth?.isEnabled = isOnSmartCharger

            PreferenceUtils.getInstance().setValueRecharger("recharger wifi", isOnSmartCharger)
            PreferenceUtils.getInstance().setValueRecharger("recharger brightness", isOnSmartCharger)
            // Turning the master on does not re-check bluetooth or sync; they keep their previous
            // state. Only wifi and brightness follow the master switch in both directions.
            if (isOnSmartCharger) {
                mBinding?.smartChargerContentSmartCharger?.llSettingCharger?.isEnabled = true
                mBinding?.smartChargerContentSmartCharger?.llSettingCharger?.alpha = 1f
            } else {
                // Turning the master off unchecks sync and bluetooth, which runs their listeners,
                // then writes false for both keys again and dims the settings block to 0.6 alpha.
                mBinding?.smartChargerContentSmartCharger?.swSynchronized?.isChecked = false
                mBinding?.smartChargerContentSmartCharger?.swBluetooth?.isChecked = false
                PreferenceUtils.getInstance().setValueRecharger("recharger bluetooth", false)
                PreferenceUtils.getInstance().setValueRecharger("recharger syncchonized", false)
                mBinding?.smartChargerContentSmartCharger?.llSettingCharger?.isEnabled = false
                mBinding?.smartChargerContentSmartCharger?.llSettingCharger?.alpha = 0.6f
            }
        }

    }

    /**
     * Colours the label by status through getColorRes; a null textView is ignored.
     */
    fun setTextStatusColor(textView: TextView?, status: Boolean) {
        textView?.setTextColor(
            if (status) getColorRes(R.color.color_blue_base) else getColorRes(
                R.color.color_grey_vertical
            )
        )
    }

    /**
     * Handles the intro's "turn on" button: it asks for the write-settings permission and, once
     * granted, switches the screen into its content state.
     */
    fun initAction() {
        var splashCharger = requireView().findViewById<View>(R.id.smartCharger_splashCharger)
        if (splashCharger != null) {
            var tvTunOn: TextViewCustomBold? =
                splashCharger.findViewById(R.id.smartCharger_tv_turn_on)
            tvTunOn?.setOnClickListener {
                // The callback receives whether the permission was granted; a refusal pops the
                // fragment off the back stack.
                askPermissionWriteSetting { isGranted ->
                    if (isGranted) {
                        changeHeaderBackground(R.color.white)
                        ActSmartChargerCheckedAction(this).invoke(true)
                        mBinding?.smartChargerLayoutPadding?.visibility = View.GONE
                        // Running initControl again is harmless, because each
                        // setOnCheckedChangeListener replaces the earlier listener instead of
                        // adding another.
                        initControl()
                        mBinding?.smartChargerToolbar?.idMenuToolbar?.visibility = View.GONE
                        mBinding?.smartChargerToolbar?.imBackToolbar?.setImageResource(R.drawable.ic_arrow_back_purple)
                        // Replaces the back handler set in initView, so after a grant, pressing
                        // back no longer resets the status bar to color_ads_bg.
                        mBinding?.smartChargerToolbar?.imBackToolbar?.setOnClickListener {
                            popBackStack()
                        }
                        mBinding?.smartChargerToolbar?.tvToolbar?.setText(getStringRes(R.string.smart_charge))
                        context?.let {
                            mBinding?.smartChargerToolbar?.tvToolbar?.setTextColor(
                                ContextCompat.getColor(
                                    it, R.color.color_blue_text
                                )
                            )
                        }
                    } else {
                        popBackStack()
                    }
                }
            }
        }
    }

    /**
     * Sets the toolbar title and colour, shows the intro or content layout based on the first-use
     * flag, and then lets the permission check decide whether the padding layout stays visible.
     */
    private fun initView() {
        mBinding?.smartChargerToolbar?.tvToolbar?.setText(getStringRes(R.string.smart_charge))
        activity?.let {
            mBinding?.smartChargerToolbar?.tvToolbar?.setTextColor(
                ContextCompat.getColor(
                    it, R.color.color_blue_text
                )
            )
        }

        if (PreferenceUtils.getInstance()
                .isFirstUsedFunction(Config.FUNCTION.SMART_CHARGE)
        ) {
            // On first use only the padding/intro layout is shown; the content layout is made
            // visible in the else branch, or by the grant in initAction.
            mBinding?.smartChargerLayoutPadding?.visibility = View.VISIBLE
            activity?.let {
                it.window?.statusBarColor = ContextCompat.getColor(it, R.color.white)
            }
        } else {
            activity?.let {
                it.window.statusBarColor = ContextCompat.getColor(it, R.color.white)
            }
            mBinding?.smartChargerLlContent?.visibility = View.VISIBLE
        }

        if (Utils.isGrantPermissionWriteSetting(context)) {
            changeHeaderBackground(R.color.white)
            mBinding?.smartChargerToolbar?.imBackToolbar?.setImageResource(R.drawable.ic_arrow_back_purple)
            context?.let {
                mBinding?.smartChargerToolbar?.tvToolbar?.setTextColor(
                    ContextCompat.getColor(
                        it, R.color.color_blue_text
                    )
                )
            }
            mBinding?.smartChargerLayoutPadding?.visibility = View.GONE
        } else {
            // Without the permission, the status bar turns blue_color, the header becomes
            // transparent and the padding layout stays visible for the intro.
            activity?.let {
                it.window?.statusBarColor = ContextCompat.getColor(it, R.color.blue_color)
            }
            mBinding?.smartChargerToolbar?.imBackToolbar?.setImageResource(R.drawable.ic_arrow_back_purple)
            context?.let {
                mBinding?.smartChargerToolbar?.tvToolbar?.setTextColor(
                    ContextCompat.getColor(
                        it, R.color.color_blue_title
                    )
                )
            }
            changeHeaderBackground(R.color.transparent_color)
            mBinding?.smartChargerLayoutPadding?.visibility = View.VISIBLE
        }
        // The back button resets the status bar to color_ads_bg before popping, because this
        // screen changes the status bar to white or blue.
        mBinding?.smartChargerToolbar?.imBackToolbar?.visibility = View.VISIBLE
        mBinding?.smartChargerToolbar?.imBackToolbar?.setOnClickListener {
            activity?.let {
                it.window?.statusBarColor = ContextCompat.getColor(it, R.color.color_ads_bg)
            }
            popBackStack()
        }
        // Hides the toolbar menu and sets the title again, after the permission branches have run.
        mBinding?.smartChargerToolbar?.idMenuToolbar?.setVisibility(View.GONE)
        mBinding?.smartChargerToolbar?.tvToolbar?.setText(getStringRes(R.string.smart_charge))

        // Requests a banner into the smartChargerAdsBanner view, passing "ac_smart_charge" as both
        // string arguments. The safe cast passes null when that view is absent or is not a
        // ViewGroup.
        SDKBaseController.getInstance().handleShowBannerAdsType(
            activity,
            mBinding?.smartChargerContentSmartCharger?.smartChargerAdsBanner as? ViewGroup,
            "ac_smart_charge",
            "ac_smart_charge"
        )
    }
}
