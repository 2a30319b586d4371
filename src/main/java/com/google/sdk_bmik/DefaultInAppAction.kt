package com.google.sdk_bmik

/**
 * A callback for in-app actions that ignores the string it receives.
 */
object DefaultInAppAction : (String) -> Unit {
    override fun invoke(it: String) {
        // Không làm gì.
    }
}
