/*
 * A shared (String) -> Unit function that ignores its argument.
 */
package com.google.sdk_bmik

object NoOpStringCallback3 : (String) -> Unit {
    override fun invoke(p1: String) {}
}
