/*
 * Lets a sectioned list be given a listener that reacts to nothing: each of the three callbacks
 * returns at once.
 */
package com.torteren.cleaner.selmevio

import com.torteren.cleaner.selmevio.listen.SectionStateChangeListener
import com.torteren.cleaner.selmevio.model.DuplicateOb
import com.torteren.cleaner.selmevio.model.GroupItemFile

/**
 * Every callback is empty, so section, header and item events are ignored here.
 */
class PopulateRecyclerViewListener : SectionStateChangeListener {

    override fun onSelectItemHeader(section: GroupItemFile, isCheck: Boolean) {
    }

    /**
     * section may be declared nullable here because the Java interface gives platform types.
     */
    override fun onSectionStateChanged(
        section: GroupItemFile?,
        isOpen: Boolean,
    ) {
    }
    override fun onSelectCheckboxItem(itemList: DuplicateOb, isCheck: Boolean) {

    }
}
