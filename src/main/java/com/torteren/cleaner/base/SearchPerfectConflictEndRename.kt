/*
 * Looks in targetPath for an entry already named after currentName with an "(n)" suffix, checking
 * each directory entry in its own coroutine; on a match, newEndName gets a fresh name from
 * UtilsApp.findPerfectConflictEndRename, and its value is returned even after an exception.
 */
package com.torteren.cleaner.base

import com.torteren.cleaner.utils.Strings.replaceLast
import java.io.File

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun CoroutineScope.searchPerfectConflictEndRename(
    targetPath: String,
    index: Int,
    newEndName: Ref.ObjectRef<String>,
    currentName: String
) = try {
    val dirFolder = File(targetPath)
    // The counter is shared by all the coroutines, so a match raises the number that later checks
    // compare against.
    val i = Ref.IntRef().apply { element = index }
    dirFolder.listFiles()?.map {
        async {
            val name = UtilsApp.getName(currentName)
            // With i at 1, "photo.jpg" becomes "photo(1).jpg" and "notes" becomes "notes(1)".
            val searchName = if (name.contains(".")) {
                name.replaceLast(
                    ".", "(${i.element})."
                )
            } else {
                name + "(${i.element})"
            }
            if (searchName.lowercase() == it.name.lowercase()) {
                i.element++
                // Stop searching for a free suffix after 100 attempts
                if (i.element < 100) {
                    newEndName.element = UtilsApp.findPerfectConflictEndRename(targetPath, currentName, i.element)
                }
            }
        }
    }?.awaitAll()
    newEndName.element
} catch (e: Exception) {
    // The caller gets whatever name had been set before the failure.
    newEndName.element
}
