/*
 * Names the two notification-warning modes, each with the string written to preferences.
 */
package com.torteren.cleaner.service

/**
 * The feature the persistent notification warns about, stored by its value in preferences.
 * CLEAN shows the junk size on the notification; NO_WARNING hides it.
 */
enum class WarningFeatureName(val value: String) {
    NO_WARNING("NO_WARNING"),
    CLEAN("CLEAN")
}
