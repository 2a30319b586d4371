/*
 * Turns the smart charger screen from its splash state to its content when invoked as a
 * Boolean-to-Unit callback. It works through the ActSmartCharger fragment's activity, view and
 * binding, so it has to run while the fragment is attached. It fades the splash view away, shows
 * the content, records first use of the feature and turns both switches on.
 */
package com.torteren.cleaner.screen.smartCharger

import android.view.View
import androidx.core.content.ContextCompat
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.torteren.cleaner.R
import com.torteren.cleaner.utils.Config
import com.torteren.cleaner.utils.PreferenceUtils

internal class ActSmartChargerCheckedAction(private val mAct: ActSmartCharger) :
    (Boolean) -> Unit {
    override fun invoke(hasSmartCharger: Boolean) {
        // The !! throws if the fragment is no longer attached to an activity.
        mAct.activity?.window?.statusBarColor = ContextCompat.getColor(mAct.activity!!, R.color.white)
        // The splash view is set to GONE only in onEnd, after the 1000 ms fade-up, so the content
        // shown below is visible beneath it during the fade.
        YoYo.with(Techniques.FadeOutUp).duration(1000).onEnd {
            mAct.view?.findViewById<View>(R.id.smartCharger_splashCharger)?.visibility = View.GONE
        }.playOn(mAct.view?.findViewById<View>(R.id.smartCharger_splashCharger))
        mAct.mBinding?.smartChargerLlContent?.visibility = View.VISIBLE
        // Records SMART_CHARGE as a used function in preferences.
        PreferenceUtils.getInstance().setFirstUsedFunction(Config.FUNCTION.SMART_CHARGE)

        mAct.mBinding?.smartChargerContentSmartCharger?.swOnoff?.isChecked = true
        mAct.mBinding?.smartChargerContentSmartCharger?.swChargingFinish?.isChecked = true
    }
}
