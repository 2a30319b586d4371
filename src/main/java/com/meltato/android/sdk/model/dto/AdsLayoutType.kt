package com.meltato.android.sdk.model.dto

/**
 * Layout variants for showing ads, with no attached values, so code relies on the constant names
 * or ordinals.
 */
enum class AdsLayoutType {
    NORMAL_LAYOUT, ROUND_ALL_LAYOUT, EXIT_LAYOUT, FULL_SCREEN, GRID_LAYOUT, CUSTOM_MINI_LAYOUT,
    CUSTOM_BOTTOM, CUSTOM_MEDIUM
}
