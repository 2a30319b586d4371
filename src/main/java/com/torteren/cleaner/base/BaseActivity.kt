/*
 * Gives the app's screens shared behaviour as an open base activity: a transparent status bar, a
 * locale chosen from saved preferences, storage and camera permission checks, short toast
 * messages, and a time-limited connectivity listener. The listener is started by handleNetwork.
 * Its receiver or callback is stored in fields so that three places can remove it: the listener
 * itself once a connection appears, a 10 second main-thread timer, and onDestroy. Removal can
 * therefore be attempted more than once, so every unregister call swallows its exception.
 */
package com.torteren.cleaner.base

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.meltato.android.sdk.utils.UtilsAds
import com.torteren.cleaner.screen.ActBase
import com.torteren.cleaner.utils.ContextUtils
import com.torteren.cleaner.utils.PreferenceUtils

open class BaseActivity : ActBase() {

    /**
     * Assigned only on the API 24+ path of handleNetwork, so it stays null on older devices.
     */
    var connectivityManager: ConnectivityManager? = null
    /**
     * Kept in fields so handleNetwork's timer and onDestroy can unregister whichever listener was
     * created.
     */
    private var networkConnectivityReceiver: NetworkConnectivityReceiver? = null
    private var networkConnectivityCallback: ConnectivityManager.NetworkCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clearing translucency and enabling FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS are both needed for
        // the statusBarColor set below to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so older devices get the
        // fullscreen layout flag alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        } else {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        window.statusBarColor = Color.TRANSPARENT
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    override fun attachBaseContext(base: Context?) {
        // The locale is applied to the context before super, so every resource this activity loads
        // uses the saved language. A null language leaves the system context unchanged.
        var context = base
        val language = PreferenceUtils.getInstance().language
        if (language != null) {
            context = context?.let { ContextUtils.updateLocale(it, language) }
        }
        super.attachBaseContext(context)
    }

    /**
     * API 30+ (above Q) also requires all-files access; older versions need only the
     * WRITE_EXTERNAL_STORAGE runtime permission.
     */
    fun checkStoragePermission(): Boolean {
        return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            checkStoragePermissionAndroid11()
        } else {
            checkStoragePermissionNormal()
        }
    }

    fun checkStoragePermissionNormal(): Boolean {
        val result = ActivityCompat.checkSelfPermission(
            this, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        return result == PackageManager.PERMISSION_GRANTED
    }

    private fun checkStoragePermissionAndroid11(): Boolean {
        // The repeated version check guards Environment.isExternalStorageManager, which exists
        // only from API 30.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            val writePermission = ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            // Both conditions must hold. For example, write granted but all-files access off gives
            // false.
            return writePermission == PackageManager.PERMISSION_GRANTED && Environment.isExternalStorageManager()
        }
        return false
    }

    fun checkCameraPermission(): Boolean {
        val result = ActivityCompat.checkSelfPermission(
            this, Manifest.permission.CAMERA
        )
        return result == PackageManager.PERMISSION_GRANTED
    }

    fun isGranted(grantResults: IntArray): Boolean {
        // True only for exactly one granted result. An empty array, as from a cancelled request,
        // gives false, and so does [GRANTED, GRANTED].
        return (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
    }

    fun hideSystemBars() {
        // Returns without doing anything when the decor view has no insets controller.
        val windowInsetsController =
            ViewCompat.getWindowInsetsController(window.decorView) ?: return
        // Hidden bars reappear temporarily when the user swipes from a screen edge.
        windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
    }

    /**
     * The error and success variants show the same short toast. A null message shows an empty
     * toast, and failures to show are ignored.
     */
    fun showDialogError(message: String?) {
        try {
            Toast.makeText(this, message ?: "", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
        }
    }

    fun showDialogSuccess(message: String?) {
        try {
            Toast.makeText(this, message ?: "", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
        }
    }

    /**
     * The Int overloads treat the argument as a string resource id for Toast.makeText.
     */
    fun showDialogError(message: Int) {
        try {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
        }
    }

    fun showDialogSuccess(message: Int) {
        try {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
        }
    }

    fun handleNetwork() {
        // Before API 24 this uses the CONNECTIVITY_ACTION broadcast; from API 24 it uses a
        // default-network callback.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            networkConnectivityReceiver = NetworkConnectivityReceiver()
            try {
                registerReceiver(networkConnectivityReceiver, intentFilter)
            } catch (e: Exception) {
            }
        } else {
            connectivityManager =
                getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            networkConnectivityCallback = object : ConnectivityManager.NetworkCallback() {
                // One-shot: the callback removes itself on the first available network and does
                // nothing else.
                override fun onAvailable(network: Network) {
                    super.onAvailable(network)
                    try {
                        if (networkConnectivityCallback != null && connectivityManager != null) {
                            connectivityManager?.unregisterNetworkCallback(
                                networkConnectivityCallback!!
                            )
                        }
                    } catch (e: Exception) {
                    }
                }
            }
            connectivityManager?.registerDefaultNetworkCallback(
                networkConnectivityCallback ?: return
            )
        }
        // Stop listening for connectivity changes after 10 seconds
        Handler(Looper.getMainLooper()).postDelayed({
            // The receiver is null on the API 24+ path or may already be unregistered, so the
            // exception is ignored. The callback likewise may already have removed itself.
            try {
                unregisterReceiver(networkConnectivityReceiver)
            } catch (e: Exception) {
            }
            try {
                if (networkConnectivityCallback != null && connectivityManager != null) {
                    connectivityManager?.unregisterNetworkCallback(networkConnectivityCallback!!)
                }
            } catch (e: Exception) {
            }
        }, 10000L)
    }

    /**
     * Repeats the timer's cleanup in case the activity is destroyed before the 10 seconds pass.
     * Exceptions from already-removed listeners are ignored.
     */
    override fun onDestroy() {
        try {
            unregisterReceiver(networkConnectivityReceiver)
        } catch (e: Exception) {
        }
        try {
            if (networkConnectivityCallback != null && connectivityManager != null) {
                connectivityManager?.unregisterNetworkCallback(networkConnectivityCallback!!)
            }
        } catch (e: java.lang.Exception) {
        }
        super.onDestroy()
    }

    fun exitApplicationAndRemoveFromRecent(context: Context) {
    }

    interface OnPermissionGranted {
        fun onPermissionGranted()
    }

    companion object {
        const val STORAGE_PERMISSION = 0
        const val CAMERA_PERMISSION = 1
        const val PERMISSION_LENGTH = 2
    }

    /**
     * Inner, so it can reach the outer activity's unregisterReceiver and the stored receiver
     * field.
     */
    inner class NetworkConnectivityReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Stays registered while no connection is reported and removes itself at the first
            // broadcast that finds one.
            if (UtilsAds.isConnectionAvailable(context)) {
                try {
                    unregisterReceiver(networkConnectivityReceiver)
                } catch (e: Exception) {
                }
            }
        }
    }

}
