/*
 * Holds extension-to-mime-type entries and extracts a file's extension.
 */
package com.torteren.cleaner.data

/**
 * Mime types of the file kinds the platform table may not know.
 */
object MimeTypes {

    val MIME_TYPES: Map<String, String> = mapOf(
        "apk" to "application/vnd.android.package-archive",
        "mkv" to "video/x-matroska",
        "webm" to "video/webm",
        "flac" to "audio/flac",
        "m4a" to "audio/mp4",
        "amr" to "audio/amr",
        "vcf" to "text/x-vcard",
        "7z" to "application/x-7z-compressed",
        "rar" to "application/x-rar-compressed"
    )

    /**
     * The text after the last dot of the file name, or "" when there is none.
     */
    fun getExtension(path: String): String {
        val name = path.substringAfterLast('/')
        // The dot check keeps a dotless name from being returned whole: "/a/readme" gives "" and
        // "/a/b.tar.gz" gives "gz". The case is kept as written.
        return if (name.contains('.')) name.substringAfterLast('.') else ""
    }
}
