/*
 * Notification listener that files chosen apps' notifications into lstSave and reports each
 * change. The bound instance is held in the companion from connect until disconnect or destroy, so
 * other screens reach lstSave and the remove methods through getInstance. A taken notification is
 * cancelled and stored with its label and icon. Observers then get a copy of the list, and
 * NotificationUtil posts the summary. Notifications not taken may still be cancelled by the
 * game-boost check.
 */
package com.torteren.cleaner.service

import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import com.torteren.cleaner.listener.observerpartener.ObserverUtils
import com.torteren.cleaner.listener.observerpartener.eventmodel.EvbAddListNoti
import com.torteren.cleaner.lock.services.ServiceLock
import com.torteren.cleaner.model.NotifiModel
import com.torteren.cleaner.utils.PreferenceUtils

/**
 * The notification cleaner. While cleaning is on, notifications of the apps chosen in its
 * settings are taken off the status bar and kept in lstSave, newest first, for the cleaner's
 * screen; one notification (10002) tells how many are kept. While game boost hides notifications
 * and one of its games is in front, other apps' notifications are taken off the status bar too.
 */
class NotificationListener : NotificationListenerService() {

    val lstSave = ArrayList<NotifiModel>()

    override fun onListenerConnected() {
        super.onListenerConnected()
        instance = this
        // Sweeps notifications already showing at connection, since onNotificationPosted only sees
        // new posts.
        loadCurrentNotify()
    }

    override fun onListenerDisconnected() {
        instance = null
        super.onListenerDisconnected()
    }

    override fun onDestroy() {
        // Clears the static only if it still points here, so an old instance's destroy cannot wipe
        // a newer one.
        if (instance == this) instance = null
        super.onDestroy()
    }

    override fun onNotificationPosted(sbn: StatusBarNotification?) {
        // The game check runs only for notifications the cleaner did not take.
        if (sbn != null && takeNotify(sbn)) {
            notifyChanged()
        } else if (sbn != null && isGameInFront(sbn)) {
            cancelNotification(sbn.key)
        }
    }

    private fun isGameInFront(sbn: StatusBarNotification): Boolean {
        val prefs = PreferenceUtils.getInstance()
        // This app's own notifications and those that cannot be cleared are never hidden.
        if (!prefs.isHideNotification || sbn.packageName == packageName || !sbn.isClearable) return false
        val topPackage = ServiceLock.getLauncherTopApp(this) ?: return false
        // Both game lists are joined and matched against the package in front, not the
        // notification's own package.
        return (prefs.listAppGameBoost + prefs.listAppGameBoostOther).any { it.pkgName == topPackage }
    }

    /**
     * Takes in every notification now on the status bar that the cleaner handles.
     */
    fun loadCurrentNotify() {
        var changed = false
        try {
            // One taken notification sets changed, so observers hear once for the whole sweep.
            activeNotifications?.forEach { if (takeNotify(it)) changed = true }
        } catch (e: Exception) {
            // activeNotifications throws while the listener is not bound
        }
        if (changed) notifyChanged()
    }

    fun removeItemLst(position: Int) {
        // An out-of-range position is ignored, but the summary is still cancelled if the list is
        // empty.
        if (position in lstSave.indices) {
            lstSave.removeAt(position)
        }
        if (lstSave.isEmpty()) {
            // Removals send observers no update; only notifyChanged does.
            NotificationUtil.getInstance()?.cancelNotificationClean(10002)
        }
    }

    fun removeAllItem() {
        lstSave.clear()
        NotificationUtil.getInstance()?.cancelNotificationClean(10002)
    }

    private fun takeNotify(sbn: StatusBarNotification): Boolean {
        // Gates in order: the global switch, then own or uncleared notifications, then the
        // chosen-app list by package name.
        if (!PreferenceUtils.getInstance().isTurnOnCleanNotification) return false
        if (sbn.packageName == packageName || !sbn.isClearable) return false
        if (PreferenceUtils.getInstance().listAppCleanNotifi.firstOrNull { it.pkgName == sbn.packageName } == null) {
            return false
        }
        cancelNotification(sbn.key)
        // A repost under the same key replaces its earlier entry, so lstSave holds one entry per
        // key.
        lstSave.removeAll { it.barNotification.key == sbn.key }
        // The label falls back to the package name, and the icon to null, when the package cannot
        // be read.
        val appName = try {
            packageManager.getApplicationInfo(sbn.packageName, 0).loadLabel(packageManager).toString()
        } catch (e: Exception) {
            sbn.packageName
        }
        val icon = try {
            packageManager.getApplicationIcon(sbn.packageName)
        } catch (e: Exception) {
            null
        }
        // Index 0 keeps the newest first, which notifyChanged uses to pick the summary's app.
        lstSave.add(0, NotifiModel(appName, icon, sbn))
        return true
    }

    private fun notifyChanged() {
        // Observers get a copy, so later changes to lstSave do not reach the list they were given.
        ObserverUtils.getInstance().notifyObservers(EvbAddListNoti(ArrayList(lstSave)))
        lstSave.firstOrNull()?.let {
            // An empty list posts nothing; three stored entries show a count of 3.
            NotificationUtil.getInstance()?.postNotificationSpam(it.barNotification, lstSave.size)
        }
    }

    companion object {
        private var instance: NotificationListener? = null

        @JvmStatic
        fun getInstance(): NotificationListener? = instance
    }
}
