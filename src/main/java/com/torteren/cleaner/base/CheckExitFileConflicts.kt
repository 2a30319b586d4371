/*
 * Collects the entries of files whose names match an entry already in targetPath, ignoring case,
 * with one coroutine per source file and one per directory entry; any exception gives an empty
 * list.
 */
package com.torteren.cleaner.base

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun CoroutineScope.checkExitFileConflicts(
    targetPath: String, files: ArrayList<HomeSubListDto>
) = try {
    val targetFile = File(targetPath)
    val conflictList = ArrayList<HomeSubListDto>()
    files.map { file ->
        async {
            // listFiles returns null when the target is not a readable directory, so no conflicts
            // are reported for that file.
            targetFile.listFiles()?.map {
                async {
                    // A file matching several entries that differ only in case is added once per
                    // match.
                    if (file.name.lowercase() == (it.name.lowercase())) {
                        conflictList.add(file)
                    }
                }
            }?.awaitAll()
        }
    }.awaitAll()
    conflictList
} catch (e: Exception) {
    arrayListOf()
}
