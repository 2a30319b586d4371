/*
 * Names the ad screens, each mapped to a lowercase snake_case string.
 */
package com.meltato.android.sdk.model.dto

enum class ScreenAds(var value: String) {
    START("start"),
    START_CUSTOM("start_custom"),
    IN_APP("in_app"),
    IN_APP_CUSTOM("in_app_custom"),
    BACK_APP("back_app"),
}
