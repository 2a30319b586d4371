/*
 * Pairs each tracking event constant with the snake_case name held in value.
 */
package com.evrelin.data.clean.model.dto

enum class TrackingEventName(val value : String) {

    AD_STATUS("ad_status"),

    FT_UNINSTALL("ft_uninstall"),

    FT_INSTALL("ft_install"),

    FT_CHARGER("ft_charger"),

    NOTIFY_OFF_30P("notify_off_30p"),

    /**
     * Here the constant names and strings differ: SCREEN_1H maps to screen_hour and SCREEN_1DAY to
     * screen_day. Code that matches by value must use these strings.
     */
    SCREEN_1H("screen_hour"),

    SCREEN_1DAY("screen_day"),

    WIDGET("widget"),

    NOTIFY_MANAGER("notify_manager"),

    SHORTCUT_GAME("shortcut_game"),

    FLOW_START("flow_start"),

    NOTIFY_SPAM("notify_spam"),

    DYNAMIC_APP_SHORTCUT("dynamic_app_shortcut"),

    NOTIFY_SCREEN_HOUR("notify_screen_hour"),

    NOTIFY_SCREEN_DAY("notify_screen_day"),

    FT_FULL_BATTERY("ft_full_battery"),

    NOTIFY_FILE("notify_file")

}
