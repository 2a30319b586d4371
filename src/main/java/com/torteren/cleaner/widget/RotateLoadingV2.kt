package com.torteren.cleaner.widget

import android.content.Context
import android.util.AttributeSet

/**
 * The loader of the file rows of the junk screen.
 */
class RotateLoadingV2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RotateLoading(context, attrs)
