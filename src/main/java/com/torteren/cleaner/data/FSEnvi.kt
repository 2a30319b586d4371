/*
 * Hashes a file's bytes with MD5 in 8 KB chunks and renders the digest as lowercase hex. It then
 * asks a fresh DataHelper, closed after the query, for the matching virus id.
 */
package com.torteren.cleaner.data

import com.torteren.cleaner.MyCleanApp
import java.io.File
import java.io.IOException
import java.security.MessageDigest

/**
 * The file scanner: a file is a virus when the MD5 of its content is in the virus database.
 */
object FSEnvi {

    /**
     * The id of the virus found in the file at path, or 0 when it is clean or unreadable.
     */
    @JvmStatic
    fun scanFile(path: String?): Int {
        val file = path?.let { File(it) } ?: return 0
        if (!file.isFile) return 0
        val digest = MessageDigest.getInstance("MD5")
        // A file that cannot be opened is reported as 0, like a clean one.
        val stream = try { file.inputStream() } catch (e: IOException) { return 0 }
        stream.use { input ->
            val buffer = ByteArray(8192)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                digest.update(buffer, 0, read)
            }
        }
        // Each of the 16 digest bytes becomes two lowercase hex digits, so the key is 32
        // characters long.
        val md5 = digest.digest().joinToString("") { "%02x".format(it) }
        return DataHelper(MyCleanApp.context()).use { it.findVirusId(md5) }
    }
}
