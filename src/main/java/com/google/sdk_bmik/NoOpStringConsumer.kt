package com.google.sdk_bmik

// Accepts a string and ignores it.
internal object NoOpStringConsumer : (String) -> Unit {

    /**
     * Body is empty on purpose, so any string passed in is dropped.
     */
    override fun invoke(it: String) {
    }
}
