/*
 * Checks the notification cleaner from start to finish. Two apps are installed, and only the chat
 * app is chosen for cleaning. Notifications are then posted straight to the listener service. The
 * test checks that only the chat app's notifications show on the clean screen, and that tapping
 * Clean empties both the screen's list and the listener's saved list.
 */
package com.torteren.cleaner.screensB

import android.app.Notification
import android.os.Process
import android.service.notification.StatusBarNotification
import com.torteren.cleaner.screen.cleanNotification.ActNotifiClean
import com.torteren.cleaner.screen.listAppSelect.AppSelectDto
import com.torteren.cleaner.service.NotificationListener
import com.torteren.cleaner.utils.Config
import com.torteren.cleaner.utils.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationCleanTest {

    /**
     * The notification's title carries the package and id, so each posted notification is
     * distinct; the package is also used as the op package and the id as the tag-free notification
     * id.
     */
    private fun post(listener: NotificationListener, pkg: String, id: Int) {
        val notification = Notification.Builder(app, "c").setContentTitle("$pkg $id").build()
        listener.onNotificationPosted(
            StatusBarNotification(pkg, pkg, id, null, 0, 0, notification, Process.myUserHandle(), null, System.currentTimeMillis())
        )
    }

    @Test
    fun notificationsOfTheChosenAppsAreCollectedAndCleanedAll() {
        installApp("com.example.chat", "Chat")
        installApp("com.example.mail", "Mail")
        // Cleaning is switched on and the chosen-app list is saved before the listener is created,
        // so the service reads them when it connects.
        PreferenceUtils.getInstance().setCleanNotification(true)
        PreferenceUtils.getInstance().setListAppCleanNotifi(arrayListOf(AppSelectDto("com.example.chat", "Chat")))
        val listener = Robolectric.buildService(NotificationListener::class.java).create().get()
        listener.onListenerConnected()
        // Three posts and one unchosen app: 2 of them belong to the chat app, so 2 rows are
        // expected, and the mail notification must be filtered out.
        post(listener, "com.example.chat", 1)
        post(listener, "com.example.mail", 2)
        post(listener, "com.example.chat", 3)
        val home = openHome()

        val screen = home.openFunction(Config.FUNCTION.NOTIFICATION_MANAGER, ActNotifiClean::class.java.name) as ActNotifiClean

        val list = screen.mBinding!!.cleanNotifyRcvNotification
        assertEquals(2, list.adapter!!.itemCount)
        // Counting the drawn children as well as the adapter items shows that both rows were
        // actually laid out.
        assertEquals(2, list.childCount)
        screen.mBinding!!.cleanNotifyTvClean.performClick()
        // Cleaning runs in the background, so the test waits up to 15 s for the listener's list to
        // empty before checking the screen.
        idle(15000) { listener.lstSave.isEmpty() }
        assertEquals(0, list.adapter!!.itemCount)
        assertEquals(0, listener.lstSave.size)
    }
}
