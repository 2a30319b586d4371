/*
 * Header of one group in the sectioned list, with its files, total size, type, date label, and
 * checkbox and expand state. check and expanded are aliases: reading or writing them goes straight
 * to isCheck and isExpanded, so each pair shares one field.
 */
package com.torteren.cleaner.selmevio.model

/**
 * A header of the sectioned duplicate list with the files under it. Headers are map keys in the
 * list helpers, so they compare by identity.
 */
class GroupItemFile {
    var title: String? = null
    var totalSize: Long = 0
    var type: Int = 0
    var items: ArrayList<DuplicateOb> = ArrayList()
    var lastModifi: String = ""
    var isCheck: Boolean = false
    var isExpanded: Boolean = false

    // The JVM names keep these accessors apart from isCheck's setCheck and isExpanded's
    // setExpanded.
    var check: Boolean
        @JvmName("getCheckValue") get() = isCheck
        @JvmName("setCheckValue") set(value) {
            isCheck = value
        }

    var expanded: Boolean
        @JvmName("getExpandedValue") get() = isExpanded
        @JvmName("setExpandedValue") set(value) {
            isExpanded = value
        }
}
