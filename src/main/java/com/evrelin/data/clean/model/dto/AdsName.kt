/*
 * Pairs each ad source constant with a string key held in a var.
 */
package com.evrelin.data.clean.model.dto

enum class AdsName(var value: String) {
    AD_MOB("ads_mob"),
    AD_FAN("ads_fan"),
    AD_IRON("ads_iron"),
    AD_MAX("ads_max"),
    AD_MANAGER("ads_manager")
}
