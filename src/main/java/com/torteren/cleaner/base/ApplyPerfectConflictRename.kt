/*
 * When the name that UtilsApp.getName derives from currentName equals the file's name, ignoring
 * case, newName is given a suffix from UtilsApp.findPerfectConflictEndRename; otherwise it stays
 * unchanged.
 */
package com.torteren.cleaner.base

import com.torteren.cleaner.utils.Strings.replaceLast
import java.io.File

import kotlin.jvm.internal.Ref

suspend fun applyPerfectConflictRename(
    currentName: String,
    it: File,
    targetPath: String,
    newName: Ref.ObjectRef<String>
) {
    if (UtilsApp.getName(currentName).lowercase() != it.name.lowercase()) return
    val index = UtilsApp.findPerfectConflictEndRename(targetPath, newName.element)
    // Names containing a dot get the index put in by replaceLast at the last dot, so an extension
    // stays at the end, while names without a dot get it appended.
    newName.element = if (newName.element.contains(".")) {
        newName.element.replaceLast(".", index)
    } else newName.element + index
}
