/*
 * Each row reports an int type that tells the kinds of rows apart.
 */
package com.torteren.cleaner.listener

/**
 * A row of a list with several kinds of rows.
 */
interface ListItem {
    fun getItemType(): Int
}
