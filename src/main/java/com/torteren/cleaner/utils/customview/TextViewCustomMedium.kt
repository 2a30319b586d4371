/*
 * A text view whose typeface is set to the platform's sans-serif-medium family in init, after the
 * attributes are read, so it replaces any typeface or style they gave.
 */
package com.torteren.cleaner.utils.customview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The app's medium-weight text.
 */
class TextViewCustomMedium @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    init {
        typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
    }
}
