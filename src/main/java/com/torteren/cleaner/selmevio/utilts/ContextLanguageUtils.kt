/*
 * Builds a context wrapper whose resources use the given language code. updateLocale sets the
 * locale on the resources' configuration by API level, then either creates a new configuration
 * context or updates the existing resources in place, and wraps the result.
 */
package com.torteren.cleaner.selmevio.utilts

import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.LocaleList
import java.util.Locale

class ContextLanguageUtils(base: Context) : ContextWrapper(base) {
    companion object{
        fun updateLocale(c: Context, lang: String): ContextWrapper {
            var context = c
            val locale = Locale(lang)
            val res = context.resources
            val config = res.configuration
            if (Build.VERSION.SDK_INT >= 24) {
                val localeList = LocaleList(locale)
                // This also changes the process-wide default locale list, not only this context's.
                LocaleList.setDefault(localeList)
                config.setLocales(localeList)
            } else {
                config.locale = locale
            }
            if (Build.VERSION.SDK_INT >= 25) {
                context = context.createConfigurationContext(config)
            } else {
                res.updateConfiguration(config, res.displayMetrics)
            }
            return ContextLanguageUtils(context)
        }
    }
}
