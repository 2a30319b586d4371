/*
 * Holds one file or folder entry's path, display fields, sizes and flags, and answers filesystem
 * questions by building a java.io.File from path on each call, so those answers reflect the disk
 * at call time rather than the stored fields. Parcelable support writes all 24 constructor fields
 * in one fixed order that Creator.createFromParcel reads back in the same order, so the two must
 * change together. deepCopy goes through Gson JSON, and equals and hashCode cover every field
 * except fileId.
 */
package com.torteren.cleaner.base

import android.content.Context
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import java.io.File

data class HomeSubListDto(
    var path: String,
    var name: String,
    var dateFolder: Long = 0,
    var fileType: Int = 0,
    var dataString: String = "",
    var dataFloat: Float = 0F,
    var iconInt: Int = 0,
    var totalSize: Long = 0,
    var freeSize: Long = 0,
    var permissions: String? = null,
    var symlink: String? = null,
    var sizeString: String? = null,
    var isDirectory: Boolean = false,
    var date: Long = 0,
    var longSize: Long = 0,
    var dateModification: String = "",
    var isShowThumb: Boolean = false,
    var childSize: Int = 0,
    var isChecked: Boolean = false,
    var parentPath: String = "",
    var uriString: String = "",
    var durationString: String = "",
    var isHidden: Boolean = false,
    var fileId: Long = 0
) : Parcelable {
    /**
     * Gives an empty path and name, with every other field at its default value.
     */
    constructor() : this("", "")

    /**
     * Treats path as the parent folder and appends name, adding a slash unless the parent is the
     * root: ("/sdcard", "a.txt") gives "/sdcard/a.txt", while ("/", "a") gives "/a".
     */
    constructor(path: String, name: String, isDirectory: Boolean) : this(path, name) {
        this.isDirectory = isDirectory
        if (path == "/") {
            this.path += name
        } else {
            this.path += "/$name"
        }
    }

    /**
     * True only when path is exactly one of the single-digit strings "0" to "6".
     */
    fun isCustomPath(): Boolean =
        path == "0" || path == "1" || path == "2" || path == "3" || path == "4" || path == "5" || path == "6"

    /**
     * Each read builds a new File from path, and the getter never returns null.
     */
    val file: File?
        get() {
            return File(this.path)
        }

    fun lastModified(): Long =
        File(path).lastModified()

    /**
     * The context is not used; the result is the on-disk length of path.
     */
    fun length(context: Context?): Long {
        return file?.length() ?: 0
    }

    /**
     * Takes everything after the last slash, or the whole path when there is no slash (-1 + 1 =
     * 0). "/a/b.txt" gives "b.txt", but "/a/b/" gives "".
     */
    fun getSimpleName(): String {
        val sb = StringBuilder(path)
        return sb.substring(sb.lastIndexOf("/") + 1, sb.length)
    }

    /**
     * Drops one trailing slash before cutting at the last slash, so "/a/b/" gives "b" here, unlike
     * getSimpleName.
     */
    fun getName(context: Context?): String {
        var path2 = this.path
        if (path2.endsWith("/")) {
            val path3 = this.path
            path2 = path3.substring(0, path3.length - 1)
        }
        return path2.substring(path2.lastIndexOf('/') + 1)
    }

    /**
     * Cuts the name plus one separator character off the end: "/a/b.txt" (length 8) minus 5 + 1
     * gives "/a", and "/a/b/" (length 5) minus 1 + 1 gives "/a/".
     */
    fun getParent(context: Context): String {
        val sb = StringBuilder(this.path)
        return sb.substring(0, sb.length - (this.getName(context).length + 1))
            .toString()
    }

    @Deprecated("use {@link #isDirectory(Context)} to handle content resolvers")
    fun checkIsDirectory(): Boolean {
        return file?.isDirectory() ?: false
    }

    /**
     * Checks the disk on every call and ignores the stored isDirectory field and the context.
     */
    fun isDirectory(context: Context?): Boolean {
        return File(path).isDirectory()
    }

    @Deprecated("use {@link #folderSize(Context)} ")
    fun folderSize(): Long {
        val file = File(path)
        return FileUtilsKotlin.folderSize(file)
    }

    /**
     * Same result as the deprecated overload; the context is not used.
     */
    fun folderSize(context: Context?): Long {
        return FileUtilsKotlin.folderSize(File(path))
    }

    /**
     * Bytes usable on the partition holding path, as reported by File.
     */
    fun getUsableSpace(): Long {
        return file?.usableSpace ?: 0
    }

    fun getTotal(context: Context?): Long {
        return file?.totalSpace ?: 0
    }

    /**
     * Removes text from the last dot onward: "b.tar.gz" gives "b.tar", a name without a dot is
     * returned whole, and ".nomedia" gives "".
     */
    fun getNameString(context: Context?): String {
        val name = this.getName(context)
        val i = name.lastIndexOf(".")
        return name.substring(0, if (i == -1) name.length else i)
    }

    /**
     * longSize as a percentage of the argument, in float math: 250 of 1000 gives 25.0. Float
     * division by zero yields Infinity or NaN instead of throwing.
     */
    fun getPercent(totalSize: Long): Float {
        try {
            return (longSize.toFloat() / totalSize * 100)
        } catch (e: Exception) {
        }
        return 0F
    }

    /**
     * The copy holds only what Gson serializes from the fields. On any Exception or a
     * StackOverflowError, the same instance is returned, so the caller can end up sharing it.
     */
    fun deepCopy(): HomeSubListDto {
        return try {
            val json = Gson().toJson(this)
            Gson().fromJson(json, HomeSubListDto::class.java)
        } catch (e: Exception) {
            this
        } catch (e: StackOverflowError) {
            this
        }
    }

    // fileId is left out of equality and hashing
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means an instance of a subclass never equals an instance of
        // this class.
        if (javaClass != other?.javaClass) return false

        other as HomeSubListDto

        if (path != other.path) return false
        if (name != other.name) return false
        if (dateFolder != other.dateFolder) return false
        if (fileType != other.fileType) return false
        if (dataString != other.dataString) return false
        if (dataFloat != other.dataFloat) return false
        if (iconInt != other.iconInt) return false
        if (totalSize != other.totalSize) return false
        if (freeSize != other.freeSize) return false
        if (permissions != other.permissions) return false
        if (symlink != other.symlink) return false
        if (sizeString != other.sizeString) return false
        if (isDirectory != other.isDirectory) return false
        if (date != other.date) return false
        if (longSize != other.longSize) return false
        if (dateModification != other.dateModification) return false
        if (isShowThumb != other.isShowThumb) return false
        if (childSize != other.childSize) return false
        if (isChecked != other.isChecked) return false
        if (parentPath != other.parentPath) return false
        if (uriString != other.uriString) return false
        if (durationString != other.durationString) return false
        return isHidden == other.isHidden
    }

    /**
     * Uses the same fields as equals, with fileId also left out, so objects that are equal hash
     * alike. Int fields are added directly, and the others go through hashCode.
     */
    override fun hashCode(): Int {
        var result = path.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + dateFolder.hashCode()
        result = 31 * result + fileType
        result = 31 * result + dataString.hashCode()
        result = 31 * result + dataFloat.hashCode()
        result = 31 * result + iconInt
        result = 31 * result + totalSize.hashCode()
        result = 31 * result + freeSize.hashCode()
        result = 31 * result + (permissions?.hashCode() ?: 0)
        result = 31 * result + (symlink?.hashCode() ?: 0)
        result = 31 * result + (sizeString?.hashCode() ?: 0)
        result = 31 * result + isDirectory.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + longSize.hashCode()
        result = 31 * result + dateModification.hashCode()
        result = 31 * result + isShowThumb.hashCode()
        result = 31 * result + childSize
        result = 31 * result + isChecked.hashCode()
        result = 31 * result + parentPath.hashCode()
        result = 31 * result + uriString.hashCode()
        result = 31 * result + durationString.hashCode()
        result = 31 * result + isHidden.hashCode()
        return result
    }

    companion object {
        private const val TAG = "HFile"

        @JvmField
        val CREATOR: Parcelable.Creator<HomeSubListDto> = Creator()

        fun parseAndFormatUriForDisplay(uriString: String): String {
            val currentUri = Uri.parse(uriString)
            val newUri = String.format(
                "%s://%s%s", currentUri.scheme, currentUri.host, currentUri.path
            )
            return newUri
        }
    }

    class Creator : Parcelable.Creator<HomeSubListDto> {
        /**
         * Arguments follow the constructor order, which is also the writeToParcel order. Booleans
         * are read back as a nonzero int. The !! reads throw if a non-null String field arrives as
         * null.
         */
        override fun createFromParcel(parcel: Parcel): HomeSubListDto {
            return HomeSubListDto(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readLong(),
            )
        }

        override fun newArray(size: Int): Array<HomeSubListDto?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Booleans are written as 1 or 0 ints, and nullable strings are written as they are. fileId
     * goes last, matching the final read in Creator.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(path)
        out.writeString(name)
        out.writeLong(dateFolder)
        out.writeInt(fileType)
        out.writeString(dataString)
        out.writeFloat(dataFloat)
        out.writeInt(iconInt)
        out.writeLong(totalSize)
        out.writeLong(freeSize)
        out.writeString(permissions)
        out.writeString(symlink)
        out.writeString(sizeString)
        out.writeInt(if (isDirectory) 1 else 0)
        out.writeLong(date)
        out.writeLong(longSize)
        out.writeString(dateModification)
        out.writeInt(if (isShowThumb) 1 else 0)
        out.writeInt(childSize)
        out.writeInt(if (isChecked) 1 else 0)
        out.writeString(parentPath)
        out.writeString(uriString)
        out.writeString(durationString)
        out.writeInt(if (isHidden) 1 else 0)
        out.writeLong(fileId)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }
}
