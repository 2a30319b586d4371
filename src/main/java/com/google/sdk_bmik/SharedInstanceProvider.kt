package com.google.sdk_bmik

object SharedInstanceProvider : () -> BannerLoadCallback2 {
    override fun invoke(): BannerLoadCallback2 {
        // Locking on the shared holder ensures concurrent callers get one instance rather than
        // each creating their own.
        synchronized(BannerLoadCallback2.sharedStateHolder) {
            return BannerLoadCallback2.instance ?: BannerLoadCallback2().also {
                BannerLoadCallback2.instance = it
            }
        }
    }
}
