/*
 * Keeps one process-wide BaseApp holding the Application and a LocalBroadcastManager, plus static
 * flags and a shared Handler for posting work. getInstance() returns the lazily built singleton.
 * init() must run on it before getApplication() returns non-null, and it also rebinds the Handler
 * used by post and postDelayed.
 */
package com.torteren.cleaner.utils

import android.app.Application
import android.os.Handler
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class BaseApp private constructor() {

    private var localBroadcastManager: LocalBroadcastManager? = null

    private var application: Application? = null

    /**
     * Handler() binds to the looper of the calling thread, so calling init from the main thread
     * makes post and postDelayed run work there.
     */
    fun init(application: Application) {
        this.application = application
        mainHandler = Handler()
        localBroadcastManager = LocalBroadcastManager.getInstance(application)
    }

    fun getApplication() = application

    private object LazyHolder {
        val app = BaseApp()
    }

    companion object {

        var initialized = false
        var debugMode = false
        var darkMode = false

        /**
         * Created when the companion is first loaded, so post works even before init; init then
         * replaces it.
         */
        private var mainHandler: Handler? = Handler() // 主线程 handler

        fun getMainHandler(): Handler? {
            return mainHandler
        }


        fun getInstance(): BaseApp {
            return LazyHolder.app
        }

        /**
         * Returns false only when no handler exists; a null runnable is skipped but still reports
         * true.
         */
        fun postDelayed(runnable: Runnable?, delayMillis: Long): Boolean {
            if (mainHandler == null) {
                return false
            }
            if (runnable != null) {
                mainHandler?.postDelayed(runnable, delayMillis)
            }
            return true
        }

        fun post(runnable: Runnable?): Boolean {
            if (mainHandler == null) {
                return false
            }
            if (runnable != null) {
                mainHandler?.post(runnable)
            }
            return true
        }
    }

}
