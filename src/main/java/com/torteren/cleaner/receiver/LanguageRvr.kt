/*
 * Rebuilds the persistent notification whenever either locale broadcast arrives, but only while a
 * ServiceManager instance exists. The owner must call onCreate to register this receiver and
 * onDestroy to release it.
 */
package com.torteren.cleaner.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.torteren.cleaner.service.ServiceManager
import com.torteren.cleaner.service.registerReceiverNotExported

/**
 * Registered by the home screen. When the app's language is changed ("ACTION_LOCALE_HAS_CHANGED",
 * sent by the profile tab) or the system's, the persistent notification is posted again in it.
 */
class LanguageRvr : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // With no running ServiceManager the broadcast is ignored. The language is updated before
        // the notification is rebuilt.
        ServiceManager.getInstance()?.apply {
            updateLanguage()
            updateNotification()
        }
    }

    fun onCreate(context: Context) {
        val filter = IntentFilter()
        filter.addAction(ACTION_LOCALE_HAS_CHANGED)
        filter.addAction(Intent.ACTION_LOCALE_CHANGED)
        registerReceiverNotExported(context, this, filter)
    }

    fun onDestroy(context: Context?) {
        try {
            // Unregistering a receiver that was never registered throws, so the exception is
            // swallowed and onDestroy can be called at any time.
            context?.unregisterReceiver(this)
        } catch (e: Exception) {
        }
    }

    companion object {
        const val ACTION_LOCALE_HAS_CHANGED = "ACTION_LOCALE_HAS_CHANGED"
    }
}
