package com.google.sdk_bmik

/** Shared no-op callback for string results. */
val NoOpStringCallback: (String) -> Unit = {}
