/*
 * Closes the whole app: exitApplicationAndRemoveFromRecent starts ActExit in a fresh, cleared task
 * kept out of recents, and ActExit then finishes itself and its affinity at once.
 */
package com.torteren.cleaner.screen

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

class ActExit : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // finishAffinity closes every activity of this task with the same affinity; plain
            // finish is the fallback if that throws.
            finishAffinity()
        } catch (e: Exception) {
            finish()
        }
    }

    companion object {
        fun exitApplicationAndRemoveFromRecent(context: Context) {
            val intent = Intent(context, ActExit::class.java)
            // Start in a cleared task that is hidden from the recents list, without animation
            intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS or
                    Intent.FLAG_ACTIVITY_NO_ANIMATION or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
            context.startActivity(intent)
        }
    }
}
