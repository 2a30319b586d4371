/*
 * Callbacks from the private album grid to its screen: a group opened or closed, a folder header
 * picked by its name, or a file's checkbox changed.
 */
package com.torteren.cleaner.listener;

import com.torteren.cleaner.model.GroupItemFile;
import com.torteren.cleaner.utils.getfile.ItemList;

/**
 * A group of the private album grid opened or closed, or a folder header or a file tapped.
 */
public interface ListentPrivateAlbum {
    void onSectionStateChanged(GroupItemFile section, boolean isOpen);

    void onSelectItemHeader(String nameFolder);

    void onSelectCheckboxItem(ItemList item, boolean isCheck);
}
