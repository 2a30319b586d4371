/*
 * Single-method callback interface that passes an Adjust SDK AdjustAttribution value to its
 * implementer.
 */
package com.meltato.android.sdk.listener.keep

import com.adjust.sdk.AdjustAttribution

interface OnUserAttributionChangedListener {
    fun onChanged(attribution: AdjustAttribution)
}
