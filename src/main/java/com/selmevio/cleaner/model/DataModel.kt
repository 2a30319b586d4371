/*
 * Holds a mutable group title with its list of Duplicate entries.
 */
package com.selmevio.cleaner.model

class DataModel {
    var titleGroup: String = ""
    var listDuplicate: ArrayList<Duplicate> = ArrayList()
}
