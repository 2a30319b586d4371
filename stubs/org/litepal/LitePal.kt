/*
 * Stand-in for LitePal (org.litepal), an SQLite ORM that no registry here serves. The app only initializes it with
 * its application context and declares no LitePal models, so that is all this keeps.
 */
package org.litepal

import android.content.Context

object LitePal {

    private var context: Context? = null

    fun initialize(context: Context) {
        this.context = context.applicationContext
    }
}
