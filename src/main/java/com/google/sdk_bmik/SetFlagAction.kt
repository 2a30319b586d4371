/*
 * Sets the shared boolean reference to true when run.
 */
package com.google.sdk_bmik

import kotlin.jvm.internal.Ref

internal class SetFlagAction(
    private val flag: Ref.BooleanRef
) : () -> Unit {

    override fun invoke() {
        flag.element = true
    }
}
