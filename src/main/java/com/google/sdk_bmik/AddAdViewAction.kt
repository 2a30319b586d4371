/*
 * A no-argument action that puts one AdMob banner view into a container, replacing whatever the
 * container held.
 */
package com.google.sdk_bmik

import android.view.ViewGroup
import com.meltato.android.sdk.model.dto.AdsName
import com.google.android.gms.ads.AdView

internal class AddAdViewAction(
    private val container: ViewGroup,
    private val adView: AdView
) : () -> Unit {
    override fun invoke() {
        try {
            // Any exception from either call is logged and swallowed.
            container.removeAllViews()
            container.addView(adView)
        } catch (t: Throwable) {
            AdsLogger.log("banner " + AdsName.AD_MOB.value + " cant add ads")
        }
    }
}
