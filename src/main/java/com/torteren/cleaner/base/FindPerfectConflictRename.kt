package com.torteren.cleaner.base

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlin.jvm.internal.Ref

/**
 * Runs applyPerfectConflictRename for every entry concurrently, and the result is whatever newName
 * holds once all of them finish. A missing or unreadable directory returns newName unchanged.
 */
private suspend fun CoroutineScope.findPerfectConflictRename(
    targetPath: String,
    newName: Ref.ObjectRef<String>,
    currentName: String
): String {
    try {
        val targetDir = File(targetPath)
        val allFiles = targetDir.listFiles() ?: return newName.element

        allFiles.map { file ->
            async {
                applyPerfectConflictRename(currentName, file, targetPath, newName)
            }
        }.awaitAll()
    } catch (ignored: Exception) {
    }

    return newName.element
}
