/*
 * Wraps a no-argument callback in a mutable field so it can be replaced later.
 */
package com.evrelin.data.clean.model.dto

data class CommonAdsAction(var action: () -> Unit)
