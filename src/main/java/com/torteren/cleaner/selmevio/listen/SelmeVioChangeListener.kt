/*
 * Reports selection changes of the sectioned list to its screen. The first map uses headers as
 * keys, so it holds at most one file per header.
 */
package com.torteren.cleaner.selmevio.listen

import com.torteren.cleaner.selmevio.model.DuplicateOb
import com.torteren.cleaner.selmevio.model.GroupItemFile

/**
 * The selection of the sectioned duplicate list changed: checked files with their total size, a
 * checked header, or the sizes of the checked files by path.
 */
interface SelmeVioChangeListener {
    fun onSelectItemDelete(lstChildItems: LinkedHashMap<GroupItemFile, DuplicateOb>, totalItem: Long)
    fun onSelectHeaderDelete(lstChildItems: GroupItemFile)
    fun onUpdateSellectSize(listItemCheck: HashMap<String, Long>)
}
