/*
 * Reacts to a confirmed permission dialog by opening the system screen where the user can let this
 * app change system settings.
 */
package com.torteren.cleaner.screen

import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.torteren.cleaner.dialog.AskPermissionDialog

class AskPermissionSuccessListener(private val context: Context) : AskPermissionDialog.SuccessListener {
    override fun onSuccess() {
        val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
        context.startActivity(intent)
    }
}
