/*
 * A mutable record of one listed file. Each constructor value is copied into a var, so screens can
 * update a row in place, for example flipping checkImage as the selection changes; bucketName
 * defaults to empty.
 */
package com.torteren.cleaner.utils.getfile

/**
 * A file of the galleries and file lists: its path and name, whether it is selected, its date
 * (dateModify, shown as dateString), its size as UtilsLoadAllFile.getFolderSizeLabel gives it,
 * and the bucket (folder) it is in.
 */
class ItemList(
    pathFile: String?,
    nameFile: String?,
    var idFileTag: String,
    isCheckImg: Boolean,
    timeFile: Long,
    showTimeFile: String,
    var type: Int,
    showSizeFile: Long,
    nameFolder: String = ""
) {
    var path: String? = pathFile
    var title: String? = nameFile
    var checkImage: Boolean = isCheckImg
    var dateModify: Long = timeFile
    var dateString: String = showTimeFile
    var sizeFile: Long = showSizeFile
    var bucketName: String = nameFolder
}
