// Stand-in for Firebase's com.google.firebase.FirebaseApp (not served by Maven Central): holds the
// application context that the other Firebase stand-ins read, once the app has initialized it.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor(val applicationContext: Context) {

    companion object {
        @Volatile
        private var defaultApp: FirebaseApp? = null

        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp =
            defaultApp ?: FirebaseApp(context.applicationContext ?: context).also { defaultApp = it }

        /**
         * Throws, as Firebase does, while no app has been initialized.
         */
        @JvmStatic
        fun getInstance(): FirebaseApp =
            defaultApp ?: throw IllegalStateException("Default FirebaseApp is not initialized in this process")
    }
}
