package com.torteren.cleaner.selmevio.dialog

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
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.documentfile.provider.DocumentFile
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.torteren.cleaner.R
import com.torteren.cleaner.selmevio.MyDupApp
import com.torteren.cleaner.selmevio.utilts.PreferenceDupUtils
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeleteFileLoadingDialog : DialogFragment() {
    companion object {
        fun getInstance(listFile: ArrayList<File>, action: (() -> Unit)?): DeleteFileLoadingDialog {
            val fragment = DeleteFileLoadingDialog()
            // The list is copied into the fragment; on recreation from saved state this field and
            // the callback are not restored.
            fragment.listFile.addAll(listFile)
            fragment.action = action
            return fragment
        }
    }

    val listFile = arrayListOf<File>()
    private var action: (() -> Unit)? = null

    /***
     * function show dialog if no dialog with the same tag is added yet
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val t = javaClass.simpleName
        // The class name is used as the tag, so the passed tag is ignored and only one instance
        // can be added at a time.
        if (manager.findFragmentByTag(t) == null) {
            try {
                val transaction = manager.beginTransaction()
                transaction.add(this, t)
                // Allows showing even after state was saved, at the cost of the dialog being lost
                // on restore.
                transaction.commitAllowingStateLoss()
            } catch (e: IllegalStateException) {
            }
        }
    }




    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.layout_loading_dialog_dupicate, null)
        builder.setView(view)
        initView(view)
        return builder.create()
    }
    private var deleteJob: Job? = null

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val window = dialog?.window
        val param = window?.attributes
        if (window != null) {
            window.attributes = param
        }
        // The dialog cannot be cancelled by back press or outside touch while deletion runs.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    private fun initView(mView: View) {
        var valueLoading = 1
        deleteJob = lifecycleScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                updateProgress(0, listFile.size,mView)


                try {
                    // Holds the "0/size" text on screen briefly before deleting starts.
                    Thread.sleep(500)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
                for (i in 0 until listFile.size) {
                    updateProgress(
                        valueLoading,
                        listFile.size,
                        mView
                    )
                    // Files already gone are skipped but still advance the counter.
                    if (listFile[i].exists()) {
                        // Files on a removable card are deleted through the stored tree URI, since
                        // direct File.delete() is not used for them.
                        if (isOnExtSdCard(
                                listFile[i],
                                MyDupApp.context()
                            ) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                        ) {
                            try {
                                val documentFile = getDocumentFile(
                                    listFile[i], false,
                                    MyDupApp.context()
                                )
                                documentFile?.delete()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            try {
                                listFile[i].delete()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    // Set after the delete so the next iteration shows how many files have been
                    // processed.
                    valueLoading = i + 1
                }

                // Short pause before the dialog closes.
                try {
                    Thread.sleep(1000)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }

            // The callback runs before dismissing, and any failure in either is swallowed so the
            // dialog cannot crash the host; a failed callback still dismisses, also after the
            // host's state was saved.
            try {
                action?.invoke()
            } catch (e: Exception) {
            }
            try {
                dismissAllowingStateLoss()
            } catch (e: Exception) {
            }
        }
    }

    // Posts the "deleted count/size" text to the main thread
    fun updateProgress(count: Int, size: Int, mView: View?) {
        // Called from the IO dispatcher, so the view update is posted to the main looper.
        Handler(Looper.getMainLooper()).post(Runnable {
            val tvLoading = mView?.findViewById<TextView>(R.id.dialogDeleteLoading_tvLoading)
            tvLoading?.setText(
                java.lang.String.format(
                    context?.getString(R.string.deleted_number_format) ?: "",("${count}/$size")
                )
            )

        })
    }



    /**
     * Get a DocumentFile corresponding to the given file (for writing on
     * ExtSdCard on Android 5). If the file is not existing, it is created.
     *
     * @param file        The file.
     * @param isDirectory Flag indicating if the file should be a directory.
     * @return The DocumentFile
     */
    fun getDocumentFile(
        file: File,
        isDirectory: Boolean,
        context: Context,
    ): DocumentFile? {
        val uriSdCard = PreferenceDupUtils.getString("sdCardUri")
        val baseFolder = getExtSdCardFolder(file, context) ?: return null
        var originalDirectory = false
        var relativePath: String? = null
        try {
            val fullPath = file.canonicalPath
            // The canonical path is compared against the card root, so a file path equal to the
            // root maps to the tree root itself; otherwise the root plus its "/" separator is cut
            // off, e.g. root "/storage/AB12" and file "/storage/AB12/DCIM/a.jpg" give
            // "DCIM/a.jpg".
            if (baseFolder == fullPath) originalDirectory =
                true else relativePath = fullPath.substring(baseFolder.length + 1)
        } catch (e: IOException) {
            return null
        } catch (f: Exception) {
            // Any non-IO failure gives up too, as the tree root is not the file.
            return null
        }
        val treeUri =
            if (uriSdCard != "") Uri.parse(uriSdCard) else null
        if (treeUri == null) {
            return null
        }

        // start with root of DocumentFile
        var document = DocumentFile.fromTreeUri(context, treeUri)
        if (originalDirectory) return document
        val parts = relativePath?.split("/")?.toTypedArray()
        var i = 0
        if (parts != null) {
            for (nextPart in parts) {
                var nextDocument = document?.findFile(nextPart)
                if (nextDocument == null) {
                    // Every segment except the last is a directory; the last one is a directory
                    // only when isDirectory is set.
                    nextDocument = if (i < parts.size - 1 || isDirectory) {
                        document?.createDirectory(nextPart)
                    } else {
                        val mimeString =
                            MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString())
                        val typeString = MimeTypeMap.getSingleton()
                            .getMimeTypeFromExtension(mimeString)
                        // When the extension has no known MIME type, no file is created and the
                        // walk continues with a null document.
                        typeString?.let { document?.createFile(it, nextPart) }
                    }
                }
                document = nextDocument
                i++
            }
        }
        return document
    }

    /**
     * Get the MIME type of this file according to its extension.
     *
     * @param file The file.
     * @return The MIME type.
     */
    fun getType(c: Context, file: File?): String? {
        return c.contentResolver.getType(Uri.fromFile(file))
    }

    /**
     * Determine the SD card folder from the given path (its root, without ending '/').
     *
     * @param file The file.
     * @return The path or <code>null</code>.
     */
    private fun getExtSdCardFolder(file: File, context: Context): String? {
        val extSdPaths: Array<String> = getExtSdCardPaths(context)
        for (nextExtSdPath in extSdPaths.indices) {
            try {
                // The match is a plain prefix test on canonical paths, and the first matching
                // volume wins.
                if (file.canonicalPath.startsWith(extSdPaths.getOrNull(nextExtSdPath) ?: "")) return extSdPaths[nextExtSdPath]
            } catch (e: IOException) {
                return null
            }
        }
        return null
    }

    /**
     * Get a list of external SD card paths. (Kitkat or higher.)
     *
     * @return A list of external SD card pathways.
     */
    private fun getExtSdCardPaths(context: Context): Array<String> {
        val paths: MutableList<String> = ArrayList()
        for (file in context.getExternalFilesDirs("external")) {
            // The primary storage dir is skipped so only removable volumes remain.
            if (file != null && file != context.getExternalFilesDir("external")) {
                val index = file.absolutePath.lastIndexOf("/Android/data")
                if (index < 0) {
                    Log.w("log", "Unexpected external file dir: " + file.absolutePath)
                } else {
                    // Everything before "/Android/data" is the volume root, e.g.
                    // "/storage/AB12/Android/data/pkg/files/external" gives "/storage/AB12".
                    var path = file.absolutePath.substring(0, index)
                    try {
                        path = File(path).canonicalPath
                    } catch (e: IOException) {
                    }
                    paths.add(path)
                }
            }
        }
        // With no removable volume found, this fixed path is still offered, so a file under it
        // counts as being on the SD card.
        if (paths.isEmpty()) paths.add("/storage/sdcard1")
        return paths.toTypedArray()
    }

    /**
     * Determine if a file is on external sd card. (Kitkat or higher.)
     *
     * @param file The file.
     * @return True if on external sd card.
     */
    fun isOnExtSdCard(file: File, c: Context): Boolean {
        return getExtSdCardFolder(file, c) != null
    }
}
