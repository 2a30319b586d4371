/*
 * Names tracking events for ads, app flows, start-up time, SDK version, purchases and
 * default-server status, each paired with the event-name text held in value.
 */
package com.meltato.android.sdk.model.dto

enum class TrackingEventName(val value: String) {
    AD_STATUS("ad_status"),
    FLOW_START("flow_start"),
    AD_TRACK("ad_track"),
    TRACKING_OPEN_ADS("tracking_open_ads"),
    FLOW_IN_APP("flow_in_app"),
    FLOW_CUSTOM_FIRST_ADS_INTER("flow_custom_first_ads_inter"),
    START_APP_TIME("app_start_track"),
    SDK_VERSION("sdk_version"),
    PURCHASE_SDK_EVENT("purchase_sdk_event"),
    TIME_TRACK_OPEN_AD("time_track_open_ad"),
    OPEN_DEFAULT_SERVER_STATUS("open_default_server_status")
}
