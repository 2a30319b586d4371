/*
 * Tints the home header's loading animation and its cleaning circle graph orange, animating the
 * graph; each call is skipped when the binding or view is null.
 */
package com.torteren.cleaner.screen.main.home

import com.torteren.cleaner.R

internal fun FragmentHome.cacheOrangeColorUpdate() {
    mBinding?.fmHomeHeader?.headerHomeAnimLoad0?.setColor(getColorRes(R.color.color_orange))
    mBinding?.fmHomeHeader?.headerHomeCleanImg?.setColorCircleGraph(
        getColorRes(R.color.color_circle_orange_end),
        getColorRes(R.color.color_circle_orange_start),
        shouldAnimation = true
    )
}
