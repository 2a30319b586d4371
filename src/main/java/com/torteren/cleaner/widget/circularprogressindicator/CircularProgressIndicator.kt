package com.torteren.cleaner.widget.circularprogressindicator

import android.content.Context
import android.util.AttributeSet
import com.torteren.cleaner.utils.circularpercentageview.PercentageView

/**
 * The used-memory ring of the game booster screen.
 */
class CircularProgressIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    PercentageView(context, attrs)
