/*
 * Process-wide holder for the deep-clean module: one instance, the application context and one
 * callback slot. initApplication must run first, because context() throws a NullPointerException
 * until the context has been stored.
 */
package com.torteren.cleaner.selmevio

import android.app.Application
import android.content.Context
import com.torteren.cleaner.selmevio.utilts.PreferenceDupUtils

/**
 * State of the deep-clean module: the application context, its preferences, and the callback run
 * after files have been deleted.
 */
class MyDupApp private constructor() {
    @JvmField
    var callbackFun: (() -> Unit)? = null

    /**
     * Replaces any earlier callback; only one is kept.
     */
    fun setCallbackFun(action: () -> Unit) {
        callbackFun = action
    }

    fun initApplication(application: Application) {
        mContext = application
        PreferenceDupUtils.init(application)
    }

    companion object {
        @JvmField
        val instance = MyDupApp()

        private var mContext: Context? = null

        @JvmStatic
        fun getInstance(): MyDupApp = instance

        /**
         * The application context set by initApplication.
         */
        @JvmStatic
        fun context(): Context = mContext!!
    }
}
