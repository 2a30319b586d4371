/*
 * Deletes a list of files on a background dispatcher while a dialog shows "done/total" progress,
 * then runs an optional callback and dismisses itself. getInstance copies the files and callback
 * in, and onCreateDialog calls initView, which starts the deletion coroutine as soon as the dialog
 * is built. Files under a removable-storage root are deleted through a DocumentFile resolved from
 * the tree URI saved under "sdCardUri"; all others are deleted with File.delete. Removable roots
 * come from getExternalFilesDirs, with each non-primary path cut off before "/Android/data".
 */
package com.selmevio.cleaner.dialog

import android.annotation.TargetApi
import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.webkit.MimeTypeMap
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.documentfile.provider.DocumentFile
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.selmevio.cleaner.MyDupApp
import com.selmevio.cleaner.R
import com.selmevio.cleaner.utilts.PreferenceDupUtils
import com.evrelin.data.clean.utils.LoggerAds

import java.io.File
import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeleteFileLoadingDialog : DialogFragment() {
    /**
     * Filled only by getInstance, then read from the IO dispatcher during deletion.
     */
    val listFile: ArrayList<File> = arrayListOf()
    private var action: (() -> Unit)? = null

    private var deleteJob: Job? = null

    companion object {
        /**
         * The caller's list is copied into listFile, so later changes to the caller's list do not
         * change what gets deleted.
         */
        fun getInstance(listFile: ArrayList<File>, action: (() -> Unit)?): DeleteFileLoadingDialog {
            val dialog = DeleteFileLoadingDialog()
            dialog.listFile.addAll(listFile)
            dialog.action = action
            return dialog
        }
    }

    /**
     * The tag argument is ignored in favour of the class name, so showing again while an instance
     * is attached does nothing. commitAllowingStateLoss lets the dialog be shown after the host
     * saved its state; an IllegalStateException is only logged.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val tag = javaClass.simpleName
        if (manager.findFragmentByTag(tag) != null) {
            return
        }
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            LoggerAds.d("show: ${e.message}")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        val mView = LayoutInflater.from(context).inflate(
            R.layout.layout_loading_dialog_dupicate, null)

        builder.setView(mView)

        initView(mView)
        return builder.create()
    }


    /**
     * The dialog cannot be closed by back or an outside touch, so it stays up until the coroutine
     * dismisses it. It takes the full window width and the content height.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            val params = window?.attributes
            window?.attributes = params
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            window?.setLayout(
                (WindowManager.LayoutParams.MATCH_PARENT),
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }
    }

    private fun initView(mView: View) {
        var count = 1
        // The job runs in GlobalScope, so its lifetime is not bound to this fragment's lifecycle;
        // only the deletion loop and the pauses run on the IO dispatcher.
        deleteJob = GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                var i = 0
                updateProgress(0, listFile.size, mView)
                try {
                    // The 500 ms pause keeps the initial "0/total" label on screen before any file
                    // is touched.
                    Thread.sleep(500)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
                    while (i < listFile.size) {
                        updateProgress(count, listFile.size, mView)
                        // Files that no longer exist are skipped. A delete that returns false is
                        // not reported, and every file is still counted.
                        if (listFile[i].exists()) {
                            // The version check matches the LOLLIPOP target of the
                            // removable-storage helpers.
                            if (Build.VERSION.SDK_INT >= 21 && isOnExtSdCard(listFile[i], MyDupApp.context())) {
                                try {
                                    val documentFile =
                                        getDocumentFile(listFile[i], false, MyDupApp.context())
                                    // A null DocumentFile means no tree URI is stored or the path
                                    // could not be mapped, and in that case the file is left in
                                    // place.
                                    documentFile?.delete()
                                } catch (e: java.lang.Exception) {
                                    e.printStackTrace()
                                }
                            } else {
                                try {
                                    listFile[i].delete()
                                } catch (e: java.lang.Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                        i++
                        count = i
                    }
                try {
                    // The one-second pause leaves the final count visible before the callback runs
                    // and the dialog closes.
                    Thread.sleep(1000)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
            try {

                // The callback runs on the main thread after all deletes; exceptions from it or
                // from dismiss are ignored, and a failed callback still dismisses, also after the
                // host's state was saved.
                action?.invoke()
            } catch (e: Exception) {

            }
            try {
                dismissAllowingStateLoss()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Called from the IO thread, so the label update is posted to the main looper. If the fragment
     * has lost its context, the format string falls back to "", which produces an empty label.
     */
    fun updateProgress(i: Int, size: Int, mView: View?) {
        Handler(Looper.getMainLooper()).post {
            val tvLoading = mView?.findViewById<TextView>(R.id.dialogDeleteLoading_tvLoading)
            if (tvLoading != null) {
                tvLoading.text = String.format(context?.getString(R.string.deleted_number_format) ?: "", "$i/${size}")
            }
        }
    }

    /**
     * Walks down from the granted tree root one path segment at a time. A missing intermediate
     * segment is created as a directory. A missing last segment becomes a directory when
     * isDirectory is set, otherwise a file whose MIME type comes from the extension. For root
     * "/storage/card" and file "/storage/card/DCIM/a.jpg", the parts are ["DCIM", "a.jpg"]. If the
     * last part is missing and its extension has no known MIME type, the result is null.
     */
    fun getDocumentFile(file: File, isDirectory: Boolean, context: Context): DocumentFile? {
        val uriStr = PreferenceDupUtils.getString("sdCardUri")
        LoggerAds.d("getDocumentFile: $uriStr")
        val baseFolder = getExtSdCardFolder(file, context) ?: return null
        var originalDirectory = false
        var relativePath: String? = null
        try {
            val fullPath = file.canonicalPath
            if (baseFolder == fullPath) {
                originalDirectory = true
            } else {
                // The +1 skips the separator after the root, so the relative path never starts
                // with "/".
                relativePath = fullPath.substring(baseFolder.length + 1)
            }
        } catch (e: IOException) {
            return null
        } catch (f: Exception) {
            return null
        }

        // An empty stored URI means no tree access was granted, so no document can be resolved.
        if (uriStr == "") return null
        var document: DocumentFile? = DocumentFile.fromTreeUri(context, Uri.parse(uriStr))
        if (originalDirectory) {
            return document
        }
        // relativePath is set here, as every other case has returned above.
        val parts = relativePath?.split("/")?.toTypedArray() ?: return document
        for (i in parts.indices) {
            var nextDocument = document?.findFile(parts[i])
            if (nextDocument == null) {
                nextDocument = if (i < parts.size - 1 || isDirectory) {
                    document?.createDirectory(parts[i])
                } else {
                    val extension: String? = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
                    LoggerAds.d("getDocumentFile: $extension")
                    val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                    mimeType?.let {
                        document?.createFile(it, parts[i])
                    }
                }
            }
            document = nextDocument
        }
        return document
    }

    fun getType(c: Context, file: File?): String? {
        return c.contentResolver.getType(Uri.fromFile(file))
    }

    /**
     * Returns the first removable root that the file's canonical path starts with, using a plain
     * string prefix match. An IOException while resolving the path stops the search and returns
     * null.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun getExtSdCardFolder(file: File, context: Context): String? {
        val extSdCardPaths = getExtSdCardPaths(context)
        for (i in extSdCardPaths.indices) {
            try {
                if (file.canonicalPath.startsWith(extSdCardPaths[i])) return extSdCardPaths[i]
            } catch (e: IOException) {
                return null
            }
        }
        return null
    }

    /**
     * For example, "/storage/card/Android/data/pkg/files/external" becomes "/storage/card". The
     * primary external directory and null entries for unavailable volumes are skipped. If nothing
     * is found, a fixed path is added, so the returned array is never empty.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private fun getExtSdCardPaths(context: Context): Array<String> {
        val paths = ArrayList<String>()
        for (file in context.getExternalFilesDirs("external")) {
            if (file != null && file != context.getExternalFilesDir("external")) {
                val index = file.absolutePath.lastIndexOf("/Android/data")
                if (index < 0) {
                    Log.w("log", "Unexpected external file dir: " + file.absolutePath)
                    continue
                }
                var path = file.absolutePath.substring(0, index)
                try {
                    path = File(path).canonicalPath
                } catch (e: IOException) {
                    // Keep non-canonical path.
                }
                paths.add(path)
            }
        }
        if (paths.isEmpty()) {
            paths.add("/storage/sdcard1")
        }
        return paths.toTypedArray()
    }

    /**
     * True only when the file's canonical path falls under one of the roots found by
     * getExtSdCardPaths.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    fun isOnExtSdCard(file: File, c: Context): Boolean {
        return getExtSdCardFolder(file, c) != null
    }
}
