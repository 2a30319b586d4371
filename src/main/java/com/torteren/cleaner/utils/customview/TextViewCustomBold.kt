/*
 * A text view that turns bold on creation, adding the bold style to whatever typeface its layout
 * attributes gave it.
 */
package com.torteren.cleaner.utils.customview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The app's bold text.
 */
class TextViewCustomBold @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    init {
        setTypeface(typeface, Typeface.BOLD)
    }
}
