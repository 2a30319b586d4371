/*
 * Exposes the ring's percentage as a Kotlin property over PercentageView.
 */
package com.torteren.cleaner.utils.circularpercentageview

import android.content.Context
import android.util.AttributeSet

/**
 * The used-memory ring of the reminder screens.
 */
class PercentageViewAnalyticRam @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    PercentageView(context, attrs) {

    var percentage: Int
        get() = progress
        /**
         * The JVM name keeps this setter from clashing with the inherited setPercentage(Int),
         * which has the same signature.
         */
        @JvmName("setPercentageValue") set(value) {
            setPercentage(value)
        }
}
