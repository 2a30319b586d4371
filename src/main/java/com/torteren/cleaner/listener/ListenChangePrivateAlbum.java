/*
 * Carries the same selection callbacks as the clean-list listener, plus onExpandHeader, which
 * gives the folder name when a folder in the picker is opened.
 */
package com.torteren.cleaner.listener;

import com.torteren.cleaner.model.GroupItemFile;
import com.torteren.cleaner.utils.getfile.ItemList;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * The gallery picker of the private album: a folder opened, and the selection changed.
 */
public interface ListenChangePrivateAlbum {
    void onExpandHeader(String nameFolder);

    void onUpdateSellectSize(HashMap<String, Long> listItemCheck);

    void onSelectItemDelete(LinkedHashMap<GroupItemFile, ItemList> mChildItems);

    void onSelectHeaderDelete(GroupItemFile lstChildItems);
}
