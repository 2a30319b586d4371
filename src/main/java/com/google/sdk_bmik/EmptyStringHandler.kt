/*
 * Singleton string handler whose invoke ignores its argument and does nothing.
 */
package com.google.sdk_bmik

internal object EmptyStringHandler : Function1<String, Unit> {
    override fun invoke(it: String) {
    }
}
