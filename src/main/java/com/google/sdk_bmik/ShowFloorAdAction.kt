/*
 * Reports success with the argument false to the optional callback each time it is invoked.
 */
package com.google.sdk_bmik

import kotlin.Unit

internal class ShowFloorAdAction(
    private val callback: AdsInteractionCallback?,
) : Function0<Unit> {
    override fun invoke() {
        callback?.onSucceeded(false)
    }
}
