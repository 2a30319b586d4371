/*
 * Reads the saved time of the last remote config fetch into savedTime, then sets hasSavedTime when
 * that value is not blank. Both refs are shared with the caller.
 */
package com.google.sdk_bmik

import kotlin.jvm.internal.Ref

class RemoteConfigTimeCheck(
    private val hasSavedTime: Ref.BooleanRef,
    private val savedTime: Ref.ObjectRef<String>
) : () -> Unit {
    override fun invoke() {
        try {
            savedTime.element = IapManager.getString("last_time_get_remote_config_pf", "")
        } catch (e: Throwable) {
            // Keeps the previous value when reading fails.
        }
        hasSavedTime.element = !savedTime.element.isBlank()
    }
}
