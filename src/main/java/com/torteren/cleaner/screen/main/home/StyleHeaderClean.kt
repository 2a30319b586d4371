/*
 * Restyles the home header by fading the second loading animation out over 500 ms. It also sets
 * blue colors on the loading view and the circle graph.
 */
package com.torteren.cleaner.screen.main.home

import com.torteren.cleaner.R

internal fun FragmentHome.styleHeaderClean() {
    mBinding?.fmHomeHeader?.headerHomeCleanAnimLoading2?.animate()?.setDuration(500L)
        ?.alpha(0F)
    mBinding?.fmHomeHeader?.headerHomeAnimLoad0?.setColor(getColorRes(R.color.blue_color))
    mBinding?.fmHomeHeader?.headerHomeCleanImg?.setColorCircleGraph(
        getColorRes(R.color.color_circle_blue_end),
        getColorRes(R.color.color_circle_blue_start),
        false,
        true,
        0L
    )
}
