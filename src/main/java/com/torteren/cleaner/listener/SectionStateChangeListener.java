/*
 * Like ListentPrivateAlbum, but the header callback carries the whole group and its checked state
 * instead of a folder name.
 */
package com.torteren.cleaner.listener;

import com.torteren.cleaner.model.GroupItemFile;
import com.torteren.cleaner.utils.getfile.ItemList;

/**
 * A group of the sectioned file lists opened or closed, or a header or file checked. Declared in
 * Java because its implementers differ in which arguments they accept as null.
 */
public interface SectionStateChangeListener {
    void onSectionStateChanged(GroupItemFile section, boolean isOpen);

    void onSelectItemHeader(GroupItemFile section, boolean isCheck);

    void onSelectCheckboxItem(ItemList item, boolean isCheck);
}
