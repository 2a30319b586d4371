/*
 * Routes a rating callback: ratings above 3 open a store listing, and lower ones start sending
 * feedback labelled with the app name.
 */
package com.torteren.cleaner.screen.main.personal

import com.meltato.android.sdk.utils.UtilsAds
import com.torteren.cleaner.R
import com.torteren.cleaner.base.UtilsApp

class FeedbackOrStoreAction(private val profile: FragmentProfile) : Function1<Int, Unit> {
    override fun invoke(customRate: Int) {
        // So 4 or 5 goes to the store, while 3 or less, including 0, goes to feedback.
        if (customRate > 3) {
            // Nothing happens if the fragment is detached and has no activity.
            profile.activity?.let {
                UtilsAds.openStore(it, "com.ralrobex.junk.phone.booster.smart.master")
            }
        } else {
            profile.activity?.let {
                UtilsApp.sendFeedBack(it, profile.getStringRes(R.string.app_name))
            }
        }
    }
}
