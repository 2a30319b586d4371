/*
 * Tracks one ad slot's id, load state, loaded ad object and priority, plus a reload-prevention
 * flag declared outside the constructor.
 */
package com.meltato.android.sdk.model.dto

data class BaseLoadedAdsDto<T: Any?>(
    var adId: String? = null,
    var isLoaded: Boolean = false,
    var loadedAd: T? = null,
    var priority: Int = 0
) {
    // Not part of copy/toString, but compared in equals and hashCode
    var isPreventReload: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so a subclass instance never equals a base instance, even
        // with identical fields.
        if (javaClass != other?.javaClass) return false

        other as BaseLoadedAdsDto<*>

        if (adId != other.adId) return false
        if (isLoaded != other.isLoaded) return false
        // Goes through the ad's own equals, so ad objects that don't override it compare by
        // identity.
        if (loadedAd != other.loadedAd) return false
        if (priority != other.priority) return false
        return isPreventReload == other.isPreventReload
    }

    override fun hashCode(): Int {
        var result = adId?.hashCode() ?: 0
        result = 31 * result + isLoaded.hashCode()
        result = 31 * result + (loadedAd?.hashCode() ?: 0)
        // Follows the generated 31-multiplier chain, extended with isPreventReload so objects that
        // are equal keep equal hashes.
        result = 31 * result + priority
        result = 31 * result + isPreventReload.hashCode()
        return result
    }
}
