package com.torteren.cleaner.utils.circularpercentageview

import android.content.Context
import android.util.AttributeSet

/**
 * The memory ring of the game booster.
 */
class PercentageViewCircle @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    PercentageView(context, attrs)
