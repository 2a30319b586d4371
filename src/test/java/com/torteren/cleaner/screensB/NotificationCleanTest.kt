/*
 * Robolectric tests of notification cleaning. NotificationListener is fed notifications by hand
 * and keeps only those of apps chosen in PreferenceUtils; ActNotifiClean lists them, and its clean
 * button empties both the list and the listener's store. A second test checks that turning off
 * every app in the cleaner's settings saves an empty choice, and that reopening the settings shows
 * it.
 */
package com.torteren.cleaner.screensB

import android.app.Notification
import android.os.Process
import android.service.notification.StatusBarNotification
import androidx.appcompat.widget.SwitchCompat
import com.torteren.cleaner.R
import com.torteren.cleaner.screen.cleanNotification.ActNotifiClean
import com.torteren.cleaner.screen.cleanNotification.ActNotifiCleanSetting
import com.torteren.cleaner.screen.listAppSelect.AppSelectDto
import com.torteren.cleaner.service.NotificationListener
import com.torteren.cleaner.utils.Config
import com.torteren.cleaner.utils.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationCleanTest {

    private fun post(listener: NotificationListener, pkg: String, id: Int) {
        // The title combines package and id, so each posted notification differs from the others.
        val notification = Notification.Builder(app, "c").setContentTitle("$pkg $id").build()
        listener.onNotificationPosted(
            StatusBarNotification(pkg, pkg, id, null, 0, 0, notification, Process.myUserHandle(), null, System.currentTimeMillis())
        )
    }

    @Test
    fun notificationsOfTheChosenAppsAreCollectedAndCleanedAll() {
        installApp("com.example.chat", "Chat")
        installApp("com.example.mail", "Mail")
        PreferenceUtils.getInstance().setCleanNotification(true)
        // Only Chat is chosen; Mail's notification must be ignored.
        PreferenceUtils.getInstance().setListAppCleanNotifi(arrayListOf(AppSelectDto("com.example.chat", "Chat")))
        val listener = Robolectric.buildService(NotificationListener::class.java).create().get()
        // onListenerConnected is called by hand, as the system would after binding the listener.
        listener.onListenerConnected()
        post(listener, "com.example.chat", 1)
        post(listener, "com.example.mail", 2)
        // Two notifications from Chat and one from Mail, so two are expected on the screen.
        post(listener, "com.example.chat", 3)
        val home = openHome()

        val screen = home.openFunction(Config.FUNCTION.NOTIFICATION_MANAGER, ActNotifiClean::class.java.name) as ActNotifiClean

        val list = screen.mBinding!!.cleanNotifyRcvNotification
        assertEquals(2, list.adapter!!.itemCount)
        // The child count checks that both items were also drawn as rows.
        assertEquals(2, list.childCount)
        screen.mBinding!!.cleanNotifyTvClean.performClick()
        // lstSave holds what the listener collected; the test waits until cleaning has emptied it.
        idle(15000) { listener.lstSave.isEmpty() }
        assertEquals(0, list.adapter!!.itemCount)
        assertEquals(0, listener.lstSave.size)
    }

    @Test
    fun appsAllUncheckedInTheSettingsStayUncheckedWhenTheyAreOpenedAgain() {
        installApp("com.whatsapp", "WhatsApp")
        installApp("com.viber.voip", "Viber")
        PreferenceUtils.getInstance().setCleanNotification(true)
        PreferenceUtils.getInstance().setListAppCleanNotifi(arrayListOf(AppSelectDto("com.whatsapp", "WhatsApp")))
        val home = openHome()
        val clean = home.openFunction(Config.FUNCTION.NOTIFICATION_MANAGER, ActNotifiClean::class.java.name) as ActNotifiClean
        // Opens the settings through the toolbar menu and waits until both installed apps are
        // shown as rows.
        fun openSetting(): ActNotifiCleanSetting {
            clean.mBinding!!.cleanNotifyHeader.idMenuToolbar.performClick()
            idle(15000) { (home.supportFragmentManager.findFragmentByTag(ActNotifiCleanSetting::class.java.name) as? ActNotifiCleanSetting)?.mBinding?.notifySettingRcvSocialNetwork?.childCount == 2 }
            return home.supportFragmentManager.findFragmentByTag(ActNotifiCleanSetting::class.java.name) as ActNotifiCleanSetting
        }
        // Reads whether each row's switch is on, in row order.
        fun checked(setting: ActNotifiCleanSetting): List<Boolean> {
            val rows = setting.mBinding!!.notifySettingRcvSocialNetwork
            return (0 until rows.childCount).map { rows.getChildAt(it).findViewById<SwitchCompat>(R.id.itemSelect_sw_select)!!.isChecked }
        }

        // The saved app is on; the user turns it off, so no app is chosen, and goes back.
        val setting = openSetting()
        // One switch is on and one off; a set is used because the row order is not fixed.
        assertEquals(setOf(true, false), checked(setting).toSet())
        val rows = setting.mBinding!!.notifySettingRcvSocialNetwork
        (0 until rows.childCount).filter { checked(setting)[it] }.forEach { rows.getChildAt(it).performClick() }
        assertEquals(listOf(false, false), checked(setting))
        setting.mBinding!!.notifySettingLayoutPadding.imBackToolbar.performClick()
        idle(5000) { home.supportFragmentManager.findFragmentByTag(ActNotifiCleanSetting::class.java.name) == null }
        assertNull(home.supportFragmentManager.findFragmentByTag(ActNotifiCleanSetting::class.java.name))
        // Leaving the settings must have saved the empty choice.
        assertEquals(0, PreferenceUtils.getInstance().listAppCleanNotifi.size)

        // Opened again, the settings show that choice: no app is on.
        assertEquals(listOf(false, false), checked(openSetting()))
    }
}
