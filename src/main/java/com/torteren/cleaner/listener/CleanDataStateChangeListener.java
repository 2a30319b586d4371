/*
 * A sectioned file list uses these callbacks to report the selection: sizes keyed by path for
 * totals, the chosen children of each group, or a whole group.
 */
package com.torteren.cleaner.listener;

import com.torteren.cleaner.model.GroupItemFile;
import com.torteren.cleaner.utils.getfile.ItemList;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * The selection of a sectioned file list changed: the selected sizes by path, and the files or
 * the group to delete.
 */
public interface CleanDataStateChangeListener {
    void onUpdateSellectSize(HashMap<String, Long> listItemCheck);

    void onSelectItemDelete(LinkedHashMap<GroupItemFile, ItemList> mChildItems);

    void onSelectHeaderDelete(GroupItemFile lstChildItems);
}
