/*
 * The two itemClicked overloads tell a click on a file row apart from a click on a group header.
 */
package com.torteren.cleaner.listener;

import com.torteren.cleaner.model.GroupItemFile;
import com.torteren.cleaner.utils.getfile.ItemList;

/**
 * Clicks on a file or a group header of the sectioned file lists. Declared in Java because its
 * implementers differ in which arguments they accept as null.
 */
public interface ItemClickListener {
    void itemClicked(ItemList item);

    void itemClicked(GroupItemFile groupItem);
}
