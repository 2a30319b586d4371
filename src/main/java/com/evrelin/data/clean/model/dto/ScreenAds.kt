/*
 * Pairs each constant with a snake_case string, and value is a mutable var.
 */
package com.evrelin.data.clean.model.dto

enum class ScreenAds (var value :String){
    START("start"),
    START_CUSTOM("start_custom"),
    IN_APP("in_app"),
    IN_APP_CUSTOM("in_app_custom"),
    BACK_APP("back_app"),

}
