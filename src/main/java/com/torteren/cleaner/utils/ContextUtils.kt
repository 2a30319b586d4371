/*
 * Produces a Context whose resources use a given language, wrapped in ContextUtils.
 */
package com.torteren.cleaner.utils

import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.LocaleList
import java.util.Locale

class ContextUtils : ContextWrapper {

    constructor(base: Context) : super(base)

    
    companion object {
        fun updateLocale(c: Context, lang: String): ContextWrapper {
            var context = c
            val locale = Locale(lang)
            val resources = context.resources
            val configuration = resources.configuration
            // From API 24 the locale goes into a LocaleList, which also becomes the process
            // default; older releases set the single locale field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val localeList = LocaleList(locale)
                LocaleList.setDefault(localeList)
                configuration.setLocales(localeList)
            } else {
                configuration.locale = locale
            }
            // From API 25 a new configuration context is returned; before that the shared
            // Resources are updated in place, so the original context changes too.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                context = context.createConfigurationContext(configuration)
            } else {
                resources.updateConfiguration(configuration, resources.displayMetrics)
            }
            return ContextUtils(context)
        }

    }
}
