/*
 * Backs the screens for a private folder and a recycle bin kept in the app-specific external
 * directory ".clRecycleBinFolder". Public loaders return a fresh LiveData at once and fill it
 * later from coroutines on uiScope, which runs on the main thread under a supervisor job. Moving
 * to the bin stores each file under a timestamped folder that repeats its original parent path,
 * ending in a CL_RECYCLE_BIN_TAG segment; restoring decodes that path with getPathOfRecycleBin and
 * getParent. Both directions pass index-aligned lists of target paths and one-file groups to
 * pasteTaskTrash, which hands them to MoveFilesKotlin and reports through a callback.
 */
package com.torteren.cleaner.viewmodel

import android.app.Activity
import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torteren.cleaner.MyCleanApp
import com.torteren.cleaner.base.FileConstant
import com.torteren.cleaner.base.FileUtilsKotlin
import com.torteren.cleaner.base.HomeSubListDto
import com.torteren.cleaner.base.MoveFilesKotlin
import com.torteren.cleaner.base.UtilsApp
import com.torteren.cleaner.utils.getfile.ItemList
import java.io.File
import java.net.URLConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

class LockFileViewModel : ViewModel() {
    /**
     * With a SupervisorJob, a failing child coroutine does not cancel its siblings or the scope;
     * every launch in this class shares this job.
     */
    private val viewModelJob = SupervisorJob ()
    /**
     * Coroutines launched here start on the main thread unless they switch dispatcher themselves.
     */
    private val uiScope = CoroutineScope (Dispatchers.Main + viewModelJob)
    /**
     * Returns an empty LiveData at once; the launched coroutine fills it through the two-argument
     * loadPrivateFile overload. With a null context the coroutine returns immediately and the
     * LiveData never receives a value.
     */
    fun getAllPrivateFile(context: Context?): LiveData<ArrayList<HomeSubListDto>> {
        val liveData = MutableLiveData<ArrayList<HomeSubListDto>>()
        uiScope.launch (Dispatchers.Main) {
           loadPrivateFile(liveData, context ?: return@launch)
        }
        return liveData
    }
    /**
     * Same pattern as getAllPrivateFile, delegating to loadPrivateImageFile; a null context leaves
     * the LiveData unset.
     */
    fun getAllPrivateImageFile(context: Context?): LiveData<ArrayList<HomeSubListDto>> {
        val liveData = MutableLiveData<ArrayList<HomeSubListDto>>()
        uiScope.launch (Dispatchers.Main) {
            loadPrivateImageFile(liveData, context ?: return@launch)
        }
        return liveData
    }

    /**
     * Same pattern as getAllPrivateFile, delegating to loadPrivateVideoFile; a null context leaves
     * the LiveData unset.
     */
    fun getAllPrivateVideoFile(context: Context?): LiveData<ArrayList<HomeSubListDto>> {
        val liveData = MutableLiveData<ArrayList<HomeSubListDto>>()
        uiScope.launch (Dispatchers.Main) {
            loadPrivateVideoFile(liveData, context ?: return@launch)
        }
        return liveData
    }

    /**
     * A null activity makes the withContext block return early, so the returned LiveData never
     * gets a value.
     */
    fun moveFileToPrivateFolder(activity: Activity?, fileList: ArrayList<HomeSubListDto>): LiveData<Boolean> {
        val liveData = MutableLiveData<Boolean>()
        uiScope.launch (Dispatchers.Main) {
            // The move runs on the Default dispatcher so file work stays off the main thread.
            // moveFileToPrivateFolderCoroutine posts into liveData.
            withContext (Dispatchers.Default) {
                moveFileToPrivateFolderCoroutine(this@LockFileViewModel, activity ?: return@withContext, fileList, liveData)
            }
        }
        return liveData
    }


    /**
     * Each listed file becomes its own one-file group whose target is a folder rebuilt from the
     * file's parent path inside a fresh timestamped folder. The move itself and the final result
     * are delegated to pasteTaskTrash.
     */
    suspend fun moveFileToRecycleBin(
        activity: Activity?, listCopy: ArrayList<HomeSubListDto>,
        callbackDone: (result: Boolean) -> Unit
    ) {
        // getExternalFilesDir gives null when shared storage is unavailable, and a null activity
        // gives null too; both end with callbackDone(false).
        val trashFilePath = activity?.getExternalFilesDir(".clRecycleBinFolder")?.absolutePath
        if (trashFilePath == null) {
            callbackDone(false)
            return
        }
        // The millisecond tag puts each call in its own subfolder unless two calls share a
        // millisecond.
        val tag = System.currentTimeMillis().toString()
        val trashFolder = File(Uri.parse("$trashFilePath/$tag").buildUpon().build().toString())
        // activity cannot be null here, since a null activity already returned through the null
        // trashFilePath branch.
        mkdir(file = trashFolder, context = activity!!)
        val folder = "$trashFilePath/$tag"

        if (folder.isBlank()) {
            callbackDone(false)
            return
        }

        val filesToCopy = ArrayList<HomeSubListDto>()
        filesToCopy.addAll(listCopy)
        val paths = arrayListOf<String>()
        val filesToCopyList = arrayListOf<ArrayList<HomeSubListDto>>()

        filesToCopy.forEach {
            val fileParent = File(it.path)
            val parentPath = fileParent.parent
            // Example: with bin T, tag 123 and file /storage/emulated/0/DCIM/a.jpg, currFolder is
            // "T/123//storage/emulated/0/DCIM/CL_RECYCLE_BIN_TAG/". getPathOfRecycleBin later
            // looks for this tag to rebuild the original location.
            val currFolder = "$folder/$parentPath/CL_RECYCLE_BIN_TAG/"

            val split = parentPath?.split("/")

            // mkdir runs on the path built so far before each component is appended. For
            // "/storage/emulated/0/DCIM" the calls go to "/", "/storage/", "/storage/emulated/"
            // and "/storage/emulated/0/"; blank components from the leading slash are skipped.
            split?.let { strings ->
                var _path = ""
                strings.forEach { _it ->
                    if (_it.isNotBlank()) {
                        mkdir(File(Uri.parse("$_path/").buildUpon().build().toString()), activity)
                        _path += "/$_it"
                    }
                }
            }
            // mkdirs creates every missing level of currFolder under the bin, including the tag
            // folder.
            mkdir(File(Uri.parse(currFolder).buildUpon().build().toString()), activity)

            // paths and filesToCopyList each gain exactly one entry per file, so index i in both
            // lists refers to the same file; pasteTaskTrash relies on that pairing.
            paths.add(currFolder)
            filesToCopyList.addAll(listOf(arrayListOf(it)))
        }

        pasteTaskTrash({ result -> callbackDone(result) }, paths, filesToCopyList)
    }

    /**
     * Drops empty folder groups, then moves the remaining files into their target paths.
     */
    suspend fun pasteTaskTrash(
        callbackDone: ((result: Boolean) ->
        Unit)? = null, paths: ArrayList<String>,
        filesToCopyPerFolder: ArrayList<ArrayList<HomeSubListDto>>, rename: String = "",
    ) {
        // Empty groups are removed together with the path at the same index. The decrement then
        // increment re-checks the slot that shifted down. Example: groups [[a], [], [b]] with
        // paths [p0, p1, p2] become [[a], [b]] and [p0, p2].
        var index = 0
        while (index < filesToCopyPerFolder.size) {
            if (filesToCopyPerFolder.getOrNull(index) == null ||
                filesToCopyPerFolder[index].size == 0
            ) {
                filesToCopyPerFolder.removeAt(index)
                paths.removeAt(index)
                index--
            }
            index++
        }
        // The application context, not the caller's activity, is handed to MoveFilesKotlin. The
        // callback is forwarded to doInBackground, and this method returns without invoking it
        // itself.
        if (filesToCopyPerFolder.size != 0) {
            MoveFilesKotlin(
                filesToCopyPerFolder,
                MyCleanApp.context()
            ).doInBackground(paths, rename, { result -> callbackDone?.invoke(result) })
            return
        }
        // When every group was empty, nothing moves and the result is reported as true.
        callbackDone?.invoke(true)
    }

    /**
     * Returns false for null. An existing path counts only if it is a directory. Otherwise the
     * result is that of mkdirs, which creates all missing parents.
     */
    fun mkdir(file: File?, context: Context): Boolean {
        if (file == null) {
            return false
        }
        return if (file.exists()) {
            file.isDirectory
        } else {
            file.mkdirs()
        }
    }


    private fun reloadMediaStore(context: Context, count: Int, paths: Array<String>) {
        var mCount = count
        // The wildcard MIME type is passed along with the paths to
        // MediaScannerConnection.scanFile.
        MediaScannerConnection.scanFile(
            context, paths, arrayOf("*/*")
        ) { _, uri ->
            while (uri == null && count > 0) {
                reloadMediaStore(context, mCount, paths)
                mCount--
            }
        }
    }


    /**
     * Restores one file given its path inside the bin. A null activity, an empty path or a missing
     * file all end with callbackDone(false).
     */
    suspend fun restoreFilePathFromRecycleBin(
        activity: Activity?,
        callbackDone: (result: Boolean) -> Unit,
        filePath: String
    ) {

        if (activity != null && filePath.isNotEmpty()) {
            val fileRestore = File(filePath)
            if (!fileRestore.exists()) {
                callbackDone(false)
                return
            } else {
                // Hidden files are kept because showHidden is true. When either DTO step yields
                // null, listRestore stays empty, and pasteTaskTrash then reports true without
                // moving anything.
                val fileRestoreDto = this.generateBaseFile(x = fileRestore, showHidden = true)
                val listRestore = arrayListOf<HomeSubListDto>()
                if (fileRestoreDto != null) {
                    val fileRestoreDtoFull = this.createFileDto(
                        context = activity,
                        baseFile = fileRestoreDto,
                        showHiddenFiles = true
                    )
                    if (fileRestoreDtoFull != null) {
                        listRestore.add(fileRestoreDtoFull)
                    }
                }

                val restoreFiles = ArrayList<HomeSubListDto>()
                restoreFiles.addAll(listRestore)
                val paths = arrayListOf<String>()
                val filesToCopyList = arrayListOf<ArrayList<HomeSubListDto>>()

                // The target is the parent of the decoded original path, ending in "/", for
                // example "/storage/emulated/0/DCIM/".
                listRestore.forEach {
                    paths.add(
                        getParent(this.getPathOfRecycleBin(activity, it.name, it.path).second)
                    )
                    filesToCopyList.addAll(listOf(arrayListOf(it)))
                }

                pasteTaskTrash(
                    { result -> callbackDone(result) },
                    paths,
                    filesToCopyList
                )
                return
            }

        }
        callbackDone(false)
    }




    /**
     * Cuts the name's length off the end, so the separator stays. Example: "/a/b/c.txt" gives name
     * "c.txt" and result "/a/b/".
     */
    fun getParent(path: String): String {

        val strings = StringBuilder(path)
        val name = getName(path)

        return StringBuilder(strings.substring(0, strings.length - name.length)).toString()
    }

    /**
     * One trailing slash is dropped before taking the text after the last "/". Example: "/a/b/"
     * gives "b"; a path with no "/" is returned whole.
     */
    fun getName(path: String): String {
        var mPath = path
        if (mPath.endsWith("/")) {
            mPath = mPath.substring(0, mPath.length - 1)
        }

        return mPath.substring(mPath.lastIndexOf('/') + 1)
    }

    /**
     * Maps a path inside the recycle bin back to the file's name and its original location.
     */
    fun getPathOfRecycleBin(
        context: Context,
        name: String,
        path: String
    ): Pair<String, String> {
        // Example: with bin F and path "F/123/storage/emulated/0/DCIM/CL_RECYCLE_BIN_TAG/a.jpg",
        // the result is ("a.jpg", "/storage/emulated/0/DCIM/a.jpg").
        var mName = name
        val privateFolder =
            context.getExternalFilesDir(".clRecycleBinFolder")

        privateFolder?.let { folderPath ->
            val folder = folderPath.absolutePath
            val separator = "/"
            var desPath = ""
            // Only the first occurrence of the bin prefix is removed, and blank pieces from
            // doubled slashes are dropped. The example gives [123, storage, emulated, 0, DCIM,
            // CL_RECYCLE_BIN_TAG, a.jpg].
            val subPaths = path.replaceFirst(folder, "").split(separator).filter { it.isNotBlank() }
            val i = subPaths.indexOf("CL_RECYCLE_BIN_TAG")
            // The tag must come after the timestamp segment and there must be more than three
            // pieces. Otherwise desPath stays empty and the pair holds the given name and "".
            if (i > 0 && subPaths.size > 3) {
                mName = subPaths[subPaths.size - 1]
                subPaths.forEachIndexed { index, mPath ->
                    if (index == 0 || index == i || mPath.isBlank()) {
                        return@forEachIndexed
                    }
                    desPath += "$separator$mPath"
                }
            }
            return Pair(mName, desPath)
        }
        // Reached only when the bin directory is unavailable; the name and path come back
        // unchanged.
        return Pair(mName, path)
    }

    /**
     * isParent true walks the whole bin, otherwise the given file or folder. The walk is recursive
     * and keeps files only. A null context makes createFileDto return null for every file, so the
     * list comes back empty.
     */
    fun getAllRecycleBinFile(
        context: Context?,
        file: File?,
        isParent: Boolean = true,
        showHiddenFiles: Boolean,
        checkEnd: Boolean = false
    ): ArrayList<HomeSubListDto> {
        val privateFolder = if (isParent)
            context?.getExternalFilesDir(".clRecycleBinFolder")
        else file
        val listFile = arrayListOf<HomeSubListDto>()
        privateFolder?.walkTopDown()?.filter { it.isFile }?.forEach { fileWalker ->
            val fileDto = this.generateBaseFile(x = fileWalker, showHidden = true)
            if (fileDto != null) {
                val fileDtoFull =
                    this.createFileDto(
                        context = context,
                        baseFile = fileDto,
                        showHiddenFiles = showHiddenFiles
                    )
                if (fileDtoFull != null) {
                    listFile.add(fileDtoFull)
                }
            }
        }
        return listFile
    }

    /**
     * Same walk as getAllRecycleBinFile, keeping only files whose name-based MIME type starts with
     * "image".
     */
    fun getAllRecycleBinImage(
        context: Context?,
        file: File?,
        isParent: Boolean = true,
        showHiddenFiles: Boolean,
        checkEnd: Boolean = false
    ): ArrayList<HomeSubListDto> {
        val privateFolder = if (isParent)
            context?.getExternalFilesDir(".clRecycleBinFolder")
        else file

        val listFile = arrayListOf<HomeSubListDto>()
        privateFolder?.walkTopDown()?.filter { it.isFile }?.forEach { fileWalker ->
            val fileDto = this.generateBaseFile(x = fileWalker, showHidden = true)
            if (fileDto != null) {
                val fileDtoFull =
                    if (isImageFile(fileDto.path)) {
                        this.createFileDto(context, fileDto, showHiddenFiles)
                    } else {
                        null
                    }
                if (fileDtoFull != null) {
                    listFile.add(fileDtoFull)
                }
            }
        }
        return listFile
    }

    /**
     * Same walk as getAllRecycleBinFile, keeping only files whose name-based MIME type starts with
     * "video".
     */
    fun getAllRecycleBinVideo(
        context: Context?,
        file: File?,
        isParent: Boolean = true,
        showHiddenFiles: Boolean,
        checkEnd: Boolean = false
    ): ArrayList<HomeSubListDto> {
        val privateFolder = if (isParent)
            context?.getExternalFilesDir(".clRecycleBinFolder")
        else file

        val listFile = arrayListOf<HomeSubListDto>()
        privateFolder?.walkTopDown()?.filter { it.isFile }?.forEach { fileWalker ->
            val fileDto = this.generateBaseFile(x = fileWalker, showHidden = true)
            if (fileDto != null) {
                val fileDtoFull =
                    if (isVideoFile(fileDto.path)) {
                        this.createFileDto(context, fileDto, showHiddenFiles)
                    } else {
                        null
                    }
                if (fileDtoFull != null) {
                    listFile.add(fileDtoFull)
                }
            }
        }
        return listFile
    }

    /**
     * Builds a display DTO from a base DTO and returns null only when context is null.
     */
    fun createFileDto(
        context: Context?, baseFile: HomeSubListDto,
        showHiddenFiles: Boolean
    ): HomeSubListDto? {
        context?.let {
            var size = ""
            var sizeBytes = 0L
            var itemCount = 0
            // Directories get childSize from FileUtilsKotlin.getFolderSize, a blank size string
            // and 0 bytes. Files with longSize -1 keep the blank string and 0 bytes.
            if (baseFile.isDirectory) {
                itemCount = FileUtilsKotlin.getFolderSize(
                    path = baseFile.path,
                    showHiddenFiles = showHiddenFiles
                )
                size = ""
            } else if (baseFile.longSize != -1L) {
                try {
                    sizeBytes = baseFile.longSize
                    size = UtilsApp.formatStorage(
                        UtilsApp.convertStorageSize(sizeBytes)
                    )
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
            }
            val fileType = FileConstant.instance.getTypeOfFile(
                baseFile.path,
                baseFile.isDirectory
            )

            // A path with no parent, such as a bare name, yields an empty parentPath instead of
            // null.
            val parent = File(baseFile.path).parent ?: ""

            // dataString counts children, so a plain file always shows "0 files".
            return HomeSubListDto(
                path = baseFile.path, name = baseFile.getName(context = context),
                fileType = fileType, dataString = "$itemCount files",
                permissions = baseFile.permissions, symlink = baseFile.symlink, sizeString = size,
                isDirectory = baseFile.isDirectory, date = baseFile.date,
                longSize = sizeBytes, dateModification = UtilsApp.formatDate(baseFile.date),
                childSize = itemCount, parentPath = parent, isHidden = baseFile.isHidden
            )
        }

        return null
    }


    /**
     * Directories get longSize 0; a file gets File.length(), which is 0 for a missing file.
     * Permissions come from parseFilePermission.
     */
    fun generateBaseFile(
        x: File,
        showHidden: Boolean
    ): HomeSubListDto? {
        val longSize = if (!x.isDirectory) x.length() else 0L

        val mFile = HomeSubListDto(
            x.path,
            x.name,
            x.lastModified(),
            date = x.lastModified(),
            longSize = longSize,
            isDirectory = x.isDirectory,
            isHidden = x.isHidden,
            permissions = parseFilePermission(x),
        )
        val fileType = FileConstant.instance.getTypeOfFile(
            mFile.path, mFile.isDirectory
        )

        mFile.name = x.name
        mFile.fileType = fileType

        // Returns null only when hidden files are excluded and this file is hidden.
        if (showHidden) {
            return mFile
        } else if (!x.isHidden) {
            return mFile
        }
        return null
    }

    /**
     * Builds a string from the three access checks in r, w, x order. Example: a readable,
     * writable, non-executable file gives "rw", and a fully inaccessible one gives "".
     */
    fun parseFilePermission(f: File): String {
        var per = ""
        if (f.canRead()) per += "r"
        if (f.canWrite()) per += "w"
        if (f.canExecute()) per += "x"
        return per
    }

    /**
     * The MIME type is guessed from the name's extension alone, without reading content. An
     * unknown extension gives null and therefore false.
     */
    fun isVideoFile(path: String?): Boolean {
        val mimeType = URLConnection.guessContentTypeFromName(path)
        return mimeType != null && mimeType.startsWith("video")
    }

    /**
     * Same name-based guess as isVideoFile, matching types that start with "image".
     */
    fun isImageFile(path: String?): Boolean {
        val mimeType = URLConnection.guessContentTypeFromName(path)
        return mimeType != null && mimeType.startsWith("image")
    }

    /**
     * Returns an empty LiveData and fills it through the loadListVideoDevice overload that takes
     * the LiveData; context is passed on even when null.
     */
    fun loadListVideoDevice(context: Context?): LiveData<ArrayList<ItemList>> {
        val liveData = MutableLiveData<ArrayList<ItemList>>()
        uiScope.launch (Dispatchers.Main) {
            loadListVideoDevice(liveData, context)
        }
        return liveData
    }

    /**
     * Same pattern, passing bucketName through to the loadListVideoDeviceSub overload.
     */
    fun loadListVideoDeviceSub(context: Context?, bucketName: String): LiveData<ArrayList<ItemList>> {
        val liveData = MutableLiveData<ArrayList<ItemList>>()
        uiScope.launch (Dispatchers.Main) {
            loadListVideoDeviceSub(liveData, context, bucketName)
        }
        return liveData
    }

    /**
     * Same pattern, filled by the loadListImageDevice overload.
     */
    fun loadListImageDevice(context: Context?): LiveData<ArrayList<ItemList>> {
        val liveData = MutableLiveData<ArrayList<ItemList>>()
        uiScope.launch (Dispatchers.Main) {
            loadListImageDevice(liveData, context)
        }
        return liveData
    }

    /**
     * Same pattern, passing bucketName through to the loadListImageDeviceWithBucket overload.
     */
    fun loadListImageDeviceWithBucket(context: Context?, bucketName: String): LiveData<ArrayList<ItemList>> {
        val liveData = MutableLiveData<ArrayList<ItemList>>()
        uiScope.launch (Dispatchers.Main) {
            loadListImageDeviceWithBucket(liveData, context, bucketName)
        }
        return liveData
    }

    /**
     * Same pattern, filled by the loadListImageDeviceWithModel overload.
     */
    fun loadListImageDeviceWithModel(context: Context?): LiveData<ArrayList<ItemList>> {
        val liveData = MutableLiveData<ArrayList<ItemList>>()
        uiScope.launch (Dispatchers.Main) {
            loadListImageDeviceWithModel(liveData, context)
        }
        return liveData
    }

    /**
     * The block ends in true on both branches. When targetPath exists, it only builds local lists
     * pairing that file's DTO with the parent of filePath.
     */
    suspend fun checkExitFile(filePath: String, targetPath: String): Boolean {
        return supervisorScope {
            val fileCheck = File(targetPath)
            if (fileCheck.exists()) {
                val fileRestoreDto = this@LockFileViewModel.generateBaseFile(x = fileCheck, showHidden = true)
                val listRestore = arrayListOf<HomeSubListDto>()
                if (fileRestoreDto != null) {
                    listRestore.add(fileRestoreDto)
                }

                val restoreFiles = ArrayList<HomeSubListDto>()
                restoreFiles.addAll(listRestore)
                val paths = arrayListOf<String>()
                val filesToCopyList = arrayListOf<ArrayList<HomeSubListDto>>()

                restoreFiles.forEach {
                    paths.add(
                        getParent(filePath)
                    )
                    filesToCopyList.addAll(listOf(arrayListOf(it)))
                }

            }
            true
        }
    }


    /**
     * Restores many bin files in one call. A null activity or an empty list ends with
     * callbackDone(false) before anything is moved.
     */
    suspend fun restoreFileFromRecycleBin(
        activity: Activity?, listCopy: ArrayList<HomeSubListDto>,
        callbackDone: (result: Boolean) -> Unit
    ) {

        if (activity == null || listCopy.isEmpty()) {
            callbackDone(false)
            return
        }


        val filesToCopy = ArrayList<HomeSubListDto>()
        filesToCopy.addAll(listCopy)
        val paths = arrayListOf<String>()
        val filesToCopyList = arrayListOf<ArrayList<HomeSubListDto>>()

        listCopy.forEach {
            // Each file's target is the parent of the original path decoded from its bin path, one
            // path per one-file group, so the two lists stay aligned.
            paths.add(getParent(this.getPathOfRecycleBin(activity, it.name, it.path).second))
            filesToCopyList.addAll(listOf(arrayListOf(it)))
        }

        pasteTaskTrash({ result -> callbackDone(result) }, paths, filesToCopyList)
    }
}
