/*
 * Holds app-wide constants in a companion object, read as Constants.NAME: preference keys, action
 * and link strings, durations, numeric level and switch codes, and schedule defaults.
 */
package com.torteren.cleaner.base

class Constants {
    companion object {
        const val TAG = "clean_phone_dd"
        const val KEY_DARK_MODE = "KEY_DARK_MODE"
        const val URL_TERM_OF_SERVICE = "https://cleaner.example/terms"
        const val URL_POLICY = "https://cleaner.example/policy"

        const val ACTION_SHORTCUT_GAME = "ACTION_SHORTCUT_GAME"
        const val KEY_FIRST_SHOW_TOOL_TIP = "KEY_FIRST_SHOW_TOOL_TIP"
        /**
         * These are screen-out durations in milliseconds, typed Int: 120000, 60000, 30000 and
         * 5000.
         */
        const val TIME_SCREENOUT_120S = 2 * 60 * 1000

        const val TIME_SCREENOUT_60S = 60 * 1000

        const val TIME_SCREENOUT_30S = 30 * 1000

        const val TIME_SCREENOUT_5S = 5 * 1000

        /**
         * Unlike the durations above, this one is a Long: 180000 ms.
         */
        const val TIME_180S:Long = 3 * 60 * 1000

        const val OPTION_LEVEL_LOW = 1
        const val OPTION_LEVEL_MEDIUM = 2
        const val OPTION_LEVEL_HIGHT = 3
        const val OPTION_LEVEL_VERYHIGHT = 4

        const val MUXIMUM_STANDBY_TIME = 2

        const val LEVEL_BETTERY_WARNING = 30 // 数字%


        /**
         * The default schedule runs from 8:00 to 12:00, with hours and minutes kept as separate
         * strings.
         */
        const val DEFAULT_TIME_HOUR_START_SCHEDULE = "8"

        const val DEFAULT_TIME_HOUR_STOP_SCHEDULE = "12"

        const val DEFAULT_TIME_MINUTE_START_SCHEDULE = "00"

        const val DEFAULT_TIME_MINUTE_STOP_SCHEDULE = "00"
        const val SWITCH_BATTERYLOW = 1

        const val SWITCH_BATTERY_CHARGE = 2

        const val SWITCH_WITH_PERIOD = 3

        const val SWITCH_OUT_PERIOD = 4

        const val VALUE_MAX_BRIGHTNESS = 255

        const val SMART_POWER_SAVE = 1

        const val SMART_POWER_UNKNOKONW = 0

        const val SLEEP_MODE = 3

        const val CURRENT_MODE = 4
        const val CHECK_COLOR_WHITE = true
        const val CHECK_COLOR_BLACK = false
    }
}
