/*
 * Builds a new Handler bound to the main looper on every call.
 */
package com.google.sdk_bmik

import android.os.Handler
import android.os.Looper

internal object MainThreadHandlerProvider : () -> Handler {

    override fun invoke() = Handler(Looper.getMainLooper())
}
