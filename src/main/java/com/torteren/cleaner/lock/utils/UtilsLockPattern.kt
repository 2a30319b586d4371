/*
 * saveLockPattern and checkPattern both go through patternToString, so a drawing matches only when
 * it gives the same digits in the same order; stringToPattern turns the digits back into cells.
 */
package com.torteren.cleaner.lock.utils

import android.content.Context
import com.torteren.cleaner.lock.widget.ViewLockPattern

/**
 * Keeps the app-lock pattern in the preferences as the cells' indexes, row by row: the pattern
 * top-left, top-middle, centre is stored as "014".
 */
class UtilsLockPattern(mContext: Context) {

    fun saveLockPattern(pattern: List<ViewLockPattern.Cell>?) {
        UtilSp.getInstance().putString(KEY_LOCK_PATTERN, patternToString(pattern))
    }

    fun savedPatternExists(): Boolean {
        return UtilSp.getInstance().getString(KEY_LOCK_PATTERN).isNotEmpty()
    }

    /**
     * Cells must match in the order they were drawn; nothing matches while no pattern is saved.
     */
    fun checkPattern(pattern: List<ViewLockPattern.Cell>): Boolean {
        val saved = UtilSp.getInstance().getString(KEY_LOCK_PATTERN)
        return saved.isNotEmpty() && saved == patternToString(pattern)
    }

    companion object {
        private const val KEY_LOCK_PATTERN = "app_lock_pattern"

        @JvmStatic
        fun patternToString(pattern: List<ViewLockPattern.Cell>?): String {
            val builder = StringBuilder()
            // On a 3 by 3 grid, row * 3 + column runs from 0 to 8, one digit per cell: row 2,
            // column 1 gives 7. A null pattern gives an empty string.
            pattern?.forEach { builder.append(it.row * 3 + it.column) }
            return builder.toString()
        }

        @JvmStatic
        fun stringToPattern(string: String): MutableList<ViewLockPattern.Cell> {
            val result = ArrayList<ViewLockPattern.Cell>()
            for (c in string) {
                val index = c - '0'
                // Reverses the index: '7' gives row 7 / 3 = 2 and column 7 % 3 = 1.
                result.add(ViewLockPattern.Cell.of(index / 3, index % 3))
            }
            return result
        }
    }
}
