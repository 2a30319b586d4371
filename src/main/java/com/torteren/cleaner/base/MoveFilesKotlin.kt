/*
 * Moves groups of files into destination folders by renaming them, then asks the media scanner to
 * rescan both old and new locations. doInBackground fills the shared state (files, paths,
 * totalBytes, destinationSize, movedNames), and onPostExecute reads it afterwards. So
 * onPostExecute only gives useful results after doInBackground has run. Each destination path at
 * index i receives the group of files at index i.
 */
package com.torteren.cleaner.base

import com.torteren.cleaner.utils.Strings.replaceLast
import android.content.Context
import android.media.MediaScannerConnection
import android.util.Log
import android.widget.Toast
import com.torteren.cleaner.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MoveFilesKotlin(private val inputFile: ArrayList<ArrayList<HomeSubListDto>>, private val context: Context) {
    private var destinationSize: Long = 0
    private var totalBytes: Long = 0
    private var paths = ArrayList<String>()
    private var files = ArrayList<ArrayList<HomeSubListDto>>()
    /**
     * Maps each source path to the final name chosen for it, so the rescan reuses the same name
     * instead of recomputing it.
     */
    private val movedNames = HashMap<String, String>()
    suspend fun doInBackground(strings: ArrayList<String>, rename: String = "", callbackCopyDone: ((Boolean) -> Unit)? = null) {
        var movedCorrectly = true
        inputFile.forEach {
            val listTemp = ArrayList<HomeSubListDto>()
            files.add(it)
        }
        paths = strings
        // With no groups, it returns before onPostExecute, so callbackCopyDone is never called.
        if (files.size == 0) {
            movedCorrectly = true
            return
        }
        files.forEach {
            totalBytes += FileUtilsKotlin.getTotalBytes(it, context)
        }
        // Free space is read from the first destination only, and only that value is compared
        // against the combined size of all groups.
        destinationSize = File(paths[0]).usableSpace

        // Requires files to hold at least as many groups as paths, because each path index is
        // looked up directly in files.
        paths.forEachIndexed { index, path ->
            files[index].forEach {
                val fileName = if (rename.isBlank()) it.getName(context) else it.getName(context).replaceLast(".", rename)
                val newName = UtilsApp.findPerfectConflictRename(path, fileName)
                val newFile = "$path/$newName"
                // A suffix starting at a '?' after the first character is carried over. For
                // example, source "/a/x.jpg?k" becomes "$path/$newName?k".
                val newFilePath = if (it.path.indexOf('?') > 0) newFile + it.path.substring(it.path.indexOf('?')) else newFile
                // Sources that fail the check are logged and skipped, and the loop continues with
                // the next file.
                if (!isMoveOperationValid(it, HomeSubListDto(path, newName))) {
                    val exception = RuntimeException()
                    Log.w(javaClass.simpleName, "Some files failed to be moved", exception)
                } else {
                    val newFileUri = File(newFilePath)
                    val oldFile = File(it.path)
                    var failure: Boolean
                    try {
                        failure = !oldFile.renameTo(newFileUri)
                    } catch (e: java.lang.Exception) {
                        failure = false
                    }
                    if (failure) {
                        movedCorrectly = false
                        // The first failed rename stops the whole run. Files already renamed stay
                        // moved, and no rescan is done for them.
                        onPostExecute(movedCorrectly, rename, callbackCopyDone = callbackCopyDone)
                        return
                    }
                    movedNames[it.path] = newName
                }
            }
        }
        onPostExecute(movedCorrectly, rename, callbackCopyDone = callbackCopyDone)
    }

    suspend fun onPostExecute(movedCorrectly: Boolean, rename: String = "", callbackCopyDone: ((Boolean) -> Unit)? = null) {
        if (!movedCorrectly) {
            callbackCopyDone?.invoke(false)
            // The toast appears only when the failure coincides with too little space at the first
            // destination.
            if (destinationSize < (totalBytes)) {
                withContext(Dispatchers.Main) {
                    Toast.makeText(context, context.resources.getString(R.string.in_safe), Toast.LENGTH_LONG).show()
                }
            }
        } else {
            // rescan folders / files
            withContext(Dispatchers.Default) {
                paths.forEachIndexed { index, path ->
                    val oldFile = ArrayList<HomeSubListDto>()
                    val newFile = ArrayList<HomeSubListDto>()
                    files.getOrNull(index)?.forEach {
                        val fileName = if (rename.isBlank()) it.getName(context) else it.getName(context).replaceLast(".", rename)
                        // Entries that were skipped have no recorded name, so a conflict-free name
                        // is computed again here.
                        val newName = movedNames[it.path] ?: UtilsApp.findPerfectConflictRename(path, fileName)
                        newFile.add(HomeSubListDto("$path/$newName", newName))
                    }
                    // Sources from every group are collected on each pass, so old paths are
                    // scanned once per destination.
                    files.forEach {
                        oldFile.addAll(it)
                    }
                    FileUtilsKotlin.scanFile(context, oldFile.toTypedArray())
                    FileUtilsKotlin.scanFile(context, newFile.toTypedArray())
                }
            }
            callbackCopyDone?.invoke(true)
        }
    }

    private fun reloadMediaStore(context: Context, countLoop: Int, array: Array<String>) {
        var mCount = countLoop
        // If the scan returns a null uri while mCount is still positive, the method calls itself
        // again with the same array.
        MediaScannerConnection.scanFile(context, array, arrayOf("*/*")) { path, uri ->
            LoggerUtil.d("devuser scan1,path=$path,uri=$uri,count=$countLoop")
            // retry while the scan yields no uri and retries remain
            if (uri == null && mCount > 0) {
                reloadMediaStore(context, mCount, array)
                mCount--
            }
        }
    }

    private fun isMoveOperationValid(sourceFile: HomeSubListDto, targetFile: HomeSubListDto) = !isCopyLoopPossible(sourceFile, targetFile) && sourceFile.file?.exists() == true
    /**
     * Uses a plain substring check: source "/a/b" and target "/a/b/c" count as a loop.
     */
    fun isCopyLoopPossible(sourceFile: HomeSubListDto, targetFile: HomeSubListDto) = targetFile.path.contains(sourceFile.path)
}
