/*
 * Decodes an image through the content resolver, re-encodes it as JPEG and writes it to a new
 * file. Both public entry points only choose the output file and share the private compress step,
 * returning the output path on success.
 */
package com.torteren.cleaner.utils.imagecompress

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File
import java.io.FileOutputStream

/**
 * Re-encodes photos as JPEG at a quality from 0 to 100.
 */
class CompressUtils(private val contentResolver: ContentResolver?) {

    /**
     * Compresses the photo at path into a temporary file and returns that file's path, or null
     * when the photo cannot be read.
     */
    fun compressImage(path: String?, quality: Int): String? {
        path ?: return null
        // Created before decoding, in the default temporary directory, under a unique name.
        val output = File.createTempFile("compress_", ".jpg")
        return if (compress(File(path), output, quality)) output.path else null
    }

    /**
     * Compresses the photo at nameFile into directory under the same name, for the preview.
     */
    fun compressImagePreview(nameFile: String, quality: Int, directory: File, context: Context): String? {
        // Creates the folder and any missing parents; the output then replaces a file of the same
        // name there.
        directory.mkdirs()
        val output = File(directory, File(nameFile).name)
        return if (compress(File(nameFile), output, quality)) output.path else null
    }

    fun deleteRecursive(file: File) {
        file.deleteRecursively()
    }

    private fun compress(source: File, output: File, quality: Int): Boolean {
        // A null resolver, an unreadable file, or data that BitmapFactory cannot decode all give
        // null here, and so false.
        val bitmap = try {
            contentResolver?.openInputStream(Uri.fromFile(source))?.use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            null
        } ?: return false
        FileOutputStream(output).use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
        bitmap.recycle()
        return true
    }
}
