/*
 * Same encoding as UtilsLockPattern, but for ViewLockPatternAlbum cells and stored through
 * PreferenceUtils' passWordPrivateAlbum, so the album pattern is kept apart from the app-lock
 * pattern.
 */
package com.torteren.cleaner.lock.utils

import android.content.Context
import com.torteren.cleaner.lock.widget.ViewLockPatternAlbum
import com.torteren.cleaner.utils.PreferenceUtils

/**
 * Keeps the private-album pattern as the album password, written as the cells' indexes row by
 * row: the pattern top-left, top-middle, centre is stored as "014".
 */
class UtilsLockPrivateAlbumPattern(mContext: Context) {

    fun saveLockPattern(pattern: List<ViewLockPatternAlbum.Cell>?) {
        PreferenceUtils.getInstance().passWordPrivateAlbum = patternToString(pattern)
    }

    /**
     * Cells must match in the order they were drawn; nothing matches while no pattern is saved.
     */
    fun checkPattern(pattern: List<ViewLockPatternAlbum.Cell>): Boolean {
        val saved = PreferenceUtils.getInstance().passWordPrivateAlbum
        // isNullOrEmpty covers a null saved value as well as an empty one.
        return !saved.isNullOrEmpty() && saved == patternToString(pattern)
    }

    companion object {
        @JvmStatic
        fun patternToString(pattern: List<ViewLockPatternAlbum.Cell>?): String {
            val builder = StringBuilder()
            // Row 0, column 2 gives 2 and row 1, column 1 gives 4, so those two cells are stored
            // as 24.
            pattern?.forEach { builder.append(it.row * 3 + it.column) }
            return builder.toString()
        }

        @JvmStatic
        fun stringToPattern(string: String): MutableList<ViewLockPatternAlbum.Cell> {
            val result = ArrayList<ViewLockPatternAlbum.Cell>()
            for (c in string) {
                // '4' turns back into row 4 / 3 = 1 and column 4 % 3 = 1.
                val index = c - '0'
                result.add(ViewLockPatternAlbum.Cell.of(index / 3, index % 3))
            }
            return result
        }
    }
}
