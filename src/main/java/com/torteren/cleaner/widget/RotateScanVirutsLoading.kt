package com.torteren.cleaner.widget

import android.content.Context
import android.util.AttributeSet

/**
 * The loader of the antivirus scan steps.
 */
class RotateScanVirutsLoading @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RotateLoading(context, attrs)
