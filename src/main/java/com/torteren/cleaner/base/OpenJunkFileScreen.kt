/*
 * Callback that pushes a new junk-file screen with animation, built from two extras of the host
 * activity's intent, and ignores its Boolean argument.
 */
package com.torteren.cleaner.base

import com.torteren.cleaner.screen.junkfile.ActJunkFile

class OpenJunkFileScreen(
    private val baseFragment: BaseFragment<*>,
    private val showCustomAutoAds: Boolean,
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // When the activity, the intent or an extra is absent, the Boolean falls back to false and
        // the string to empty.
        baseFragment.pushScreenWithAnimate(
            ActJunkFile.newInstance(
                baseFragment.activity?.intent?.getBooleanExtra("DATA_OPEN_UN_INSTALL", false)?: false,
                baseFragment.activity?.intent?.getStringExtra("package recerver data").orEmpty()
            ).apply {
                this.mShowCustomAutoAds = showCustomAutoAds
            },
            ActJunkFile::class.java.name
        )
    }
}
