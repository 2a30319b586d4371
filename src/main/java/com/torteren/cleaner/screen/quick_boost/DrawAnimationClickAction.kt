/*
 * Sends a tap from the wallpaper service to the phone-boost function. When no usable home activity
 * exists, it starts one with the boost id as an extra. Otherwise it hands a URI naming the boost
 * function to the browser helper.
 */
package com.torteren.cleaner.screen.quick_boost

import android.content.Intent
import com.torteren.cleaner.MyCleanApp
import com.torteren.cleaner.base.UtilsApp
import com.torteren.cleaner.screen.main.HomeActivity
import com.torteren.cleaner.utils.Config

internal class DrawAnimationClickAction(private val service: MyWallpaperService) : () -> Unit {
  override fun invoke() {
    val act = MyCleanApp.getInstance().getMainActivity()

    // No live home screen: start it with the boost function; otherwise go through the deep link
    if (act == null || act.isFinishing || act.isDestroyed) {
      try {
        val intent = Intent(service.applicationContext, HomeActivity.tagHome)
        // Clear-top and new-task flags are needed because the start comes from the application
        // context rather than from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("data open function", Config.FUNCTION.PHONE_BOOST.id)
        MyCleanApp.context().startActivity(intent)
      } catch (e: Exception) {
        // If the start throws, the tap silently does nothing.
        return
      }
    } else {
      UtilsApp.openBrowser(
        service.applicationContext, "bmclean://${Config.FUNCTION.PHONE_BOOST.name}"
      )
    }
  }
}
