/*
 * Open, subclassable wrapper around a replaceable no-argument callback with no result.
 */
package com.meltato.android.sdk.model.dto

open class CommonAdsAction(
    var action : () -> Unit,
)
