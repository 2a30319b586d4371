/*
 * Each constant carries the lowercase text that its mode uses in the configs.
 */
package com.meltato.android.sdk.model.dto

/**
 * Load modes of the ads configs ("firstAdsMode", "inAppAdsMode", "loadMode"); OpenAdsDetails
 * defaults to "normal".
 */
enum class OpenAdsType(val value: String) {
    NORMAL("normal"),
    PARALLEL("parallel"),
    SEQUENTIALLY("sequentially")
}
