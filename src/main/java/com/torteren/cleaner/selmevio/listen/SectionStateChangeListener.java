/*
 * Callbacks from the sectioned duplicate list: a group toggled open or shut, a header checkbox,
 * and a single file checkbox. Each carries the new state as a boolean.
 */
package com.torteren.cleaner.selmevio.listen;

import com.torteren.cleaner.selmevio.model.DuplicateOb;
import com.torteren.cleaner.selmevio.model.GroupItemFile;

/**
 * A group of the sectioned duplicate list opened or closed, or a header or file checked. Declared
 * in Java because its implementers differ in which arguments they accept as null.
 */
public interface SectionStateChangeListener {
    void onSectionStateChanged(GroupItemFile section, boolean isOpen);

    void onSelectItemHeader(GroupItemFile section, boolean isCheck);

    void onSelectCheckboxItem(DuplicateOb item, boolean isCheck);
}
