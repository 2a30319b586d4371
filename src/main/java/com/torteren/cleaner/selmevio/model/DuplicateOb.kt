/*
 * Plain mutable record for one listed file. The last constructor argument only seeds sizeFile,
 * which can be changed afterwards.
 */
package com.torteren.cleaner.selmevio.model

/**
 * One file of the duplicate and private-file lists. sizeFile is the size given as
 * folderSizeLabel; checkImage is whether the file is checked.
 */
class DuplicateOb(
    var path: String?,
    var title: String?,
    var idFileTag: String,
    var checkImage: Boolean,
    var dateModify: Long,
    var dateString: String,
    var type: Int,
    folderSizeLabel: Long
) {
    var sizeFile: Long = folderSizeLabel
}
