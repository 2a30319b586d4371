/*
 * Creates a new main-looper Handler each time it is invoked.
 */
package com.google.sdk_bmik

import android.os.Handler
import android.os.Looper

private val MainHandlerProvider2 = { Handler(Looper.getMainLooper()) }
