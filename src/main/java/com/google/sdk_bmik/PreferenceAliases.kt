/*
 * Other names for IapManager and PrefsHelper; no new types are declared.
 */
package com.google.sdk_bmik

/**
 * The names the SDK's utilities use for the two preference stores.
 */
typealias AdsPreferences = IapManager

typealias AdsPreferences2 = PrefsHelper
