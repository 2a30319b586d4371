/*
 * Sets a shared boolean ref to true when invoked.
 */
package com.google.sdk_bmik

import kotlin.jvm.internal.Ref

internal class FlagSetterLambda(
    private val flag: Ref.BooleanRef
) : Function0<Unit> {
    override fun invoke() {
        flag.element = true
    }
}
