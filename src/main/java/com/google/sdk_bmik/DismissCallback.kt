package com.google.sdk_bmik

/**
 * Reports a dismissal as a load failure; a null callback makes this do nothing.
 */
class DismissCallback(
    private val callback: LoadCallback?
) : () -> Unit {
    override fun invoke() {
        callback?.onAdsLoadFail()
    }
}
