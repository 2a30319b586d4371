/*
 * A shared action that accepts a non-null String and ignores it.
 */
package com.google.sdk_bmik

internal object NonNullStringAction : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
