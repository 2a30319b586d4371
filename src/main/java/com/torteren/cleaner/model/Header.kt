/*
 * A list entry carrying a display name that reports item type 1.
 */
package com.torteren.cleaner.model

import com.torteren.cleaner.listener.ListItem

class Header(var name: String) : ListItem {
    override fun getItemType(): Int {
        return 1
    }
}
