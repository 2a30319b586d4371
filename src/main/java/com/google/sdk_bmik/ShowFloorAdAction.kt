package com.google.sdk_bmik

import kotlin.Unit
import kotlin.jvm.functions.Function0

/**
 * Reports a successful load whenever invoked, regardless of which floor ad is ready.
 */
internal class ShowFloorAdAction(
    private val callback: LoadCallback?,
) : Function0<Unit> {
    override fun invoke() {
        InteractionCallbackDefaults.notifyLoaded(callback)
    }
}
