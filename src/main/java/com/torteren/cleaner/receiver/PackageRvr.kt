/*
 * Turns package install and removal broadcasts into scans on the running ServiceManager, each
 * gated by its own preference. onCreate registers the receiver and onDestroy releases it. While no
 * ServiceManager instance exists, every broadcast is dropped.
 */
package com.torteren.cleaner.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.torteren.cleaner.service.ServiceManager
import com.torteren.cleaner.service.registerReceiverNotExported
import com.torteren.cleaner.utils.PreferenceUtils

/**
 * Registered by ServiceManager while it runs. A newly installed app opens the install scan and a
 * removed one the scan of what it left behind, each when switched on in settings; an update
 * (replacing) counts as neither. A removal is also handed to the app manager screens through
 * ServiceManager.mUninstallCallback.
 */
class PackageRvr : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // The package name is the scheme-specific part of the package: URI. A broadcast without
        // data is dropped.
        val pkgName = intent.data?.schemeSpecificPart ?: return
        // An update arrives as a removal and an addition, both with EXTRA_REPLACING true, so both
        // are skipped here.
        if (intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) return
        val service = ServiceManager.getInstance() ?: return
        when (intent.action) {
            Intent.ACTION_PACKAGE_ADDED -> if (PreferenceUtils.getInstance().isScanInstaillApk) {
                service.startInstall(pkgName)
            }
            Intent.ACTION_PACKAGE_REMOVED -> {
                // The callback runs first, even when the uninstall scan is switched off in
                // settings.
                service.mUninstallCallback?.invoke(pkgName)
                if (PreferenceUtils.getInstance().isScanUninstaillApk) {
                    service.startUninstall(pkgName)
                }
            }
        }
    }

    fun onCreate(context: Context) {
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_PACKAGE_ADDED)
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED)
        // Package broadcasts carry a package: URI, so without this scheme the filter would match
        // none of them.
        filter.addDataScheme("package")
        registerReceiverNotExported(context, this, filter)
    }

    fun onDestroy(context: Context) {
        try {
            context.unregisterReceiver(this)
        } catch (e: Exception) {
        }
    }
}
