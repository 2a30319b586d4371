/*
 * getAutoStartState answers ENABLED only when the op check returns MODE_ALLOWED; any other mode
 * counts as DISABLED, and any failure along the way gives NO_INFO.
 */
package com.torteren.cleaner.lock.activities.main

import android.app.AppOpsManager
import android.content.Context
import android.os.Binder

/**
 * Reads MIUI's auto-start permission for this app, which MIUI keeps as app op 10008.
 */
class Autostart(private val context: Context?) {
    enum class State {
        ENABLED, DISABLED, NO_INFO
    }

    fun getAutoStartState(): State {
        // A null context or a missing AppOpsManager gives NO_INFO before any reflection is tried.
        val manager = context?.getSystemService(Context.APP_OPS_SERVICE) as? AppOpsManager
            ?: return State.NO_INFO
        return try {
            // The variant of checkOpNoThrow that takes an int op code is looked up by reflection;
            // where it does not exist, the catch below returns NO_INFO.
            val method = AppOpsManager::class.java.getMethod(
                "checkOpNoThrow", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java
            )
            // Outside a binder call getCallingUid is this process's own uid, so the check is for
            // this app.
            val mode = method.invoke(manager, 10008, Binder.getCallingUid(), context.packageName) as Int
            if (mode == AppOpsManager.MODE_ALLOWED) State.ENABLED else State.DISABLED
        } catch (e: Exception) {
            State.NO_INFO
        }
    }
}
