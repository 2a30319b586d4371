/*
 * Holds the Application instance set in onCreate for static access.
 */
package com.torteren.cleaner

import android.app.Application

class AppSetting : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        private var instance: AppSetting? = null

        @Synchronized
        fun getInstance(): AppSetting? {
            // Before onCreate, this builds a bare AppSetting the system never started.
            if (instance == null) {
                instance = AppSetting()
            }
            return instance
        }
    }


}
