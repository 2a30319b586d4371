/*
 * A no-argument callback that hides the container, when there is one, and then runs the optional
 * fail callback.
 */
package com.evrelin.data.clean

import android.view.View
import android.view.ViewGroup

class ConfigAdsLoadBannerAdsOnFailClosure(
    private val viewGroup: ViewGroup?,
    private val callbackFail: (() -> Unit)?,
) : Function0<Unit> {
    override fun invoke() {
        viewGroup?.visibility = View.GONE
        callbackFail?.invoke()
    }
}
