/*
 * Maps a path to a FileType ordinal. Folders are decided first. Otherwise the lowercased text
 * after the last dot of the file name is looked up in EXTENSIONS, and anything unmatched is
 * TYPE_OTHER. The single shared instance holds no state.
 */
package com.torteren.cleaner.base

import java.util.Locale

/**
 * Sorts files into the kinds of FileType by their extension.
 */
class FileConstant private constructor() {

    /**
     * The ordinal of the FileType of the file at path.
     */
    fun getTypeOfFile(path: String, isDirectory: Boolean): Int {
        if (isDirectory) return FileType.TYPE_FOLDER.ordinal
        // Taking the name after the last slash keeps dots in folder names out: /a.b/c gives an
        // empty extension and /x/Photo.JPG gives jpg. Locale.ENGLISH keeps the lowercasing the
        // same under any device locale.
        val extension = path.substringAfterLast('/').substringAfterLast('.', "").lowercase(Locale.ENGLISH)
        // No extension appears in two sets, so the first match is the only one. Callers get the
        // ordinal, so reordering FileType changes the returned numbers.
        return (EXTENSIONS.entries.firstOrNull { extension in it.value }?.key ?: FileType.TYPE_OTHER).ordinal
    }

    companion object {
        val instance = FileConstant()

        private val EXTENSIONS = mapOf(
            FileType.TYPE_VIDEO to setOf("mp4", "mkv", "3gp", "webm", "avi", "mov"),
            FileType.TYPE_IMAGE to setOf("jpg", "jpeg", "png", "bmp", "webp", "heic"),
            FileType.TYPE_GIF to setOf("gif"),
            FileType.TYPE_AUDIO to setOf("mp3", "aac", "amr", "flac", "m4a", "ogg", "wav"),
            FileType.TYPE_APK to setOf("apk"),
            FileType.TYPE_PDF to setOf("pdf"),
            FileType.TYPE_PPT to setOf("ppt", "pptx"),
            FileType.TYPE_EXCEL to setOf("xls", "xlsx", "csv"),
            FileType.TYPE_DOCUMENTS to setOf("doc", "docx", "odt"),
            FileType.TYPE_TEXT to setOf("txt", "log"),
            FileType.TYPE_COMPRESSED to setOf("zip", "rar", "7z", "tar", "gz"),
            FileType.TYPE_CODE to setOf("html", "xml", "js", "css", "json", "java", "kt"),
            FileType.TYPE_CONTACT to setOf("vcf"),
            FileType.TYPE_EVENTS to setOf("ics"),
            FileType.TYPE_FONT to setOf("ttf", "otf"),
            FileType.TYPE_CERTIFICATE to setOf("cer", "crt", "pem")
        )
    }
}
