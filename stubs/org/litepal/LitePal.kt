/*
 * Stand-in for LitePal (org.litepal), an SQLite ORM that no registry here serves. The app only initializes it with
 * its application context and declares no LitePal models, so that call is all this takes.
 */
package org.litepal

import android.content.Context

object LitePal {
    /**
     * Does nothing here; LitePal keeps the context for its database work.
     */
    fun initialize(context: Context) {}
}
