/*
 * Checks whether a directory already holds an entry named like a given file, ignoring case,
 * comparing each entry in its own coroutine.
 */
package com.torteren.cleaner.viewmodel

import java.io.File
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

// True if the target directory already holds a file with the same name (case-insensitive).
suspend fun checkExitFile(targetPath: String, filePath: String): Boolean =
    coroutineScope {
        return@coroutineScope try {
            val targetDir = File(targetPath)
            val fileData = File(filePath)
            var isConflict = false
            // A null listing, as for a missing directory, means no conflict.
            val files = targetDir.listFiles() ?: return@coroutineScope false
            val jobs = files.map {
                async {
                    // Lowercasing makes Photo.JPG match photo.jpg.
                    if (fileData.name.lowercase() == it.name.lowercase())
                        isConflict = true
                }
            }
            jobs.awaitAll()
            isConflict
        } catch (ignored: Exception) {
            // Any exception also reports no conflict.
            false
        }
    }
