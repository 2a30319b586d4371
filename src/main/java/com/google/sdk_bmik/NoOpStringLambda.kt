/*
 * Shared do-nothing handler for any place that requires a (String) -> Unit callback.
 */
package com.google.sdk_bmik

object NoOpStringLambda : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
