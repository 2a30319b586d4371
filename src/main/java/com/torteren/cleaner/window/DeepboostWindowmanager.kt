/*
 * Two view holders for the deep-boost overlay, null until bound and exposed as plain fields for
 * Java code.
 */
package com.torteren.cleaner.window

import android.widget.LinearLayout
import com.torteren.cleaner.widget.PowerScanView

/**
 * The views of the deep-boost overlay, bound by DeepboostWindowmanager_ViewBinding.
 */
class DeepboostWindowmanager {
    @JvmField var mPowerScanView: PowerScanView? = null
    @JvmField var llToolbar: LinearLayout? = null
}
