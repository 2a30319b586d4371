/*
 * A shared action that accepts a Boolean and does nothing with it.
 */
package com.google.sdk_bmik

internal object NoOpBooleanAction : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
    }
}
