/*
 * Two overloads of itemClicked, one for a file row and one for a group header. Which one runs
 * depends on the argument's static type.
 */
package com.torteren.cleaner.selmevio.listen;

import com.torteren.cleaner.selmevio.model.DuplicateOb;
import com.torteren.cleaner.selmevio.model.GroupItemFile;

/**
 * Clicks on a file row or a group header of the sectioned duplicate list. Declared in Java because
 * its implementers differ in which arguments they accept as null.
 */
public interface ItemClickListener {
    void itemClicked(DuplicateOb item);

    void itemClicked(GroupItemFile groupItem);
}
