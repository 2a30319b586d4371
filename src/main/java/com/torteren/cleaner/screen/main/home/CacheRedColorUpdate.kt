/*
 * Switches the home header's cleaning circle graph to the red end and start colours with
 * animation, skipping it while the binding is null.
 */
package com.torteren.cleaner.screen.main.home

import com.torteren.cleaner.R

internal fun FragmentHome.cacheRedColorUpdate() {
    mBinding?.fmHomeHeader?.headerHomeCleanImg?.setColorCircleGraph(
        getColorRes(R.color.color_circle_red_end),
        getColorRes(R.color.color_circle_red_start),
        shouldAnimation = true
    )
}
