/*
 * Shows one private-album image full screen from a path passed in the fragment arguments, and
 * offers move, delete and share actions for it. newInstance stores the path, and initViews reads
 * it back into pathFile, which the header title, the Glide load, the move callback and the share
 * intent all use. initData gets the LockFileViewModel that the move callback calls, and that
 * callback reads mViewModel null-safely. Sharing goes through shareFile, which pairs a
 * FileProvider URI with a type from getMimeType inside an AsyncTaskResultKotlin.
 */
package com.torteren.cleaner.screen.privateAlbum

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.torteren.cleaner.MyCleanApp
import com.torteren.cleaner.R
import com.torteren.cleaner.base.BaseFragment
import com.torteren.cleaner.base.DataViewModelFactory
import com.torteren.cleaner.base.HomeSubListDto
import com.torteren.cleaner.base.LoggerUtil
import com.torteren.cleaner.data.AsyncTaskResultKotlin
import com.torteren.cleaner.data.MimeTypes
import com.torteren.cleaner.data.ResultType
import com.torteren.cleaner.databinding.ActivityViewerImageBinding
import com.torteren.cleaner.dialog.DialogDeleteFilePrivateAlbum
import com.torteren.cleaner.dialog.DialogMovePrivateAlbumFile
import com.torteren.cleaner.screen.privateAlbum.privateAlbum.ActTabAlbumPrivate
import com.torteren.cleaner.viewmodel.LockFileViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Locale

/**
 * A simple [Fragment] subclass.
 */

class FragmentViewerDetailImage : BaseFragment<ActivityViewerImageBinding>() {
    /**
     * Stays null until initData runs, and the move callback uses ?. so a null model restores
     * nothing.
     */
    private var mViewModel: LockFileViewModel? = null

    /**
     * The dialogs are kept in fields so the move callback can dismiss the same instance it was
     * built for.
     */
    internal var dialogDelete = null as DialogDeleteFilePrivateAlbum?
    private var dialogMove = null as DialogMovePrivateAlbumFile?
    internal var pathFile = ""

    companion object {
        fun newInstance(pathImage: String?): FragmentViewerDetailImage {
            val fragment = FragmentViewerDetailImage()
            val args = Bundle()
            // A String is Serializable, so getString in initViews reads it back under the same
            // key.
            args.putSerializable("images_private", pathImage)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Cleared and refilled in the move callback, so it only ever holds the entry for the current
     * pathFile.
     */
    val listFileResoveMove = ArrayList<HomeSubListDto>()

    override fun initViews() {
        mBinding?.actViewerImageHeader?.imBackToolbar?.setImageResource(R.drawable.ic_arrow_back_white)
        mBinding?.actViewerImageHeader?.imBackToolbar?.visibility = View.VISIBLE
        mBinding?.actViewerImageHeader?.imBackToolbar?.setOnClickListener {
            popBackStack()
        }
        mBinding?.actViewerImageHeader?.tvToolbar?.visibility = View.VISIBLE
        mBinding?.actViewerImageHeader?.tvToolbar?.setTextColor(getColorRes(R.color.white))
        changeHeaderBackground(R.color.color_black_thank)

        // A missing key gives the default "images". With no arguments at all, the null result
        // becomes the text "null" through toString().
        this.pathFile = arguments?.getString("images_private", "images").toString()
        mBinding?.actViewerImageHeader?.tvToolbar?.text = File(this.pathFile).name

        context?.let { mContext ->
            mBinding?.actiViewerImageDetail?.let {
                // Nothing is loaded when the fragment has no context or binding. The placeholder
                // is shown until Glide draws the file.
                Glide.with(mContext).load(this.pathFile).placeholder(R.drawable.ic_error).into(it)
            }
        }

        mBinding?.actiViewerImageDetailMove?.setOnClickListener {
            // The lambda runs when the dialog confirms. It dismisses the dialog before starting
            // the restore.
            dialogMove = DialogMovePrivateAlbumFile.getInstance {
                dialogMove?.dismiss()
                listFileResoveMove.clear()
                listFileResoveMove.add(
                    HomeSubListDto(this.pathFile, File(this.pathFile).name)
                )
                // The restore runs on Dispatchers.IO. Its success lambda opens ActTabAlbumPrivate
                // and uses mTypeFromCheck to choose which push method is used.
                lifecycleScope.launch(Dispatchers.IO) {
                    mViewModel?.restoreFilePathFromRecycleBin(this@FragmentViewerDetailImage.activity, {
                        if (ActTabAlbumPrivate.mTypeFromCheck) {
                            pushScreenPrivateAlbumFromSecurity(ActTabAlbumPrivate.newInstance(ActTabAlbumPrivate.mTypeFromCheck),ActTabAlbumPrivate::class.java.name)
                        } else {
                            pushScreenPrivateAlbum(ActTabAlbumPrivate.newInstance(ActTabAlbumPrivate.mTypeFromCheck),ActTabAlbumPrivate::class.java.name)
                        }
                    }, this@FragmentViewerDetailImage.pathFile)
                }
            }
            activity?.let {
                dialogMove?.show(
                    it.supportFragmentManager,
                    "DialogMovePrivateAlbumFile"
                )
            }
        }
        mBinding?.actiViewerImageDetailDelete?.setOnClickListener {
            // Confirm handling goes to DeleteConfirmAction, which is built around this fragment.
            dialogDelete = DialogDeleteFilePrivateAlbum.getInstance(DeleteConfirmAction(this))
            activity?.let {
                dialogDelete?.show(
                    it.supportFragmentManager,
                    "DialogDeleteFilePrivateAlbum"
                )
            }
        }

        mBinding?.actiViewerImageDetailShareFile?.setOnClickListener {
            // A null result, which happens when there is no context, makes the click do nothing.
            val pairIntent = shareFile() ?: return@setOnClickListener
            // A failure result carries no Pair, so second is null. The exception message, or the
            // testFail_err string, is shown instead.
            if (pairIntent.result?.second == null) {
                showDialogError(
                    pairIntent.exception?.message ?: getStringRes(
                        R.string.testFail_err
                    )
                )
            } else {
                val intent = Intent()
                // Lets the receiving app read the content URI without any storage permission of
                // its own.
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                intent.type = pairIntent.result.first
                intent.putExtra(android.content.Intent.EXTRA_TEXT, File(pathFile).name)
                intent.putExtra(Intent.EXTRA_TITLE, File(pathFile).name)
                intent.putExtra(android.content.Intent.EXTRA_STREAM, pairIntent.result.second)
                intent.action = Intent.ACTION_SEND
                activity?.let {
                    it.startActivity(Intent.createChooser(intent, File(pathFile).name))
                }
            }
        }
    }

    /**
     * Builds a content URI under the authority packageName + ".provider", because FileProvider
     * maps only the paths that provider declares. A file outside those paths throws, and the catch
     * turns that into a result holding the exception with type OTHER. With no context, null is
     * returned.
     */
    fun shareFile(): AsyncTaskResultKotlin<Pair<String, Uri>>? {
        val file = File(this.pathFile)

        var asyncTaskResult: AsyncTaskResultKotlin<Pair<String, Uri>>? = null
        try {
            context?.let {
                val uri = FileProvider.getUriForFile(
                    it,
                    "${it.packageName}.provider",
                    file,
                )
                val mimeType = getMimeType(file.path)
                asyncTaskResult = AsyncTaskResultKotlin(Pair(mimeType, uri))
                asyncTaskResult?.resultType = ResultType.SUCCESS
            }
        } catch (e: Exception) {
            LoggerUtil.e("shareFile,e=" + e.stackTraceToString())
            asyncTaskResult = AsyncTaskResultKotlin(e)
            asyncTaskResult?.resultType = ResultType.OTHER
        }
        return asyncTaskResult
    }

    fun getMimeType(path: String): String {
        val mimeType: String?
        val extension: String = MimeTypes.getExtension(path)
        mimeType = if (extension.isNotEmpty()) {
            val mime = MimeTypeMap.getSingleton()
            val lowerCase = extension.lowercase(Locale.getDefault())
            mime.getMimeTypeFromExtension(lowerCase) ?: MimeTypes.MIME_TYPES[lowerCase]
        } else {
            "*/*"
        }
        return mimeType ?: "*/*"
    }

    /**
     * Deletes through the canonical path. Resolving it can throw IOException, and then
     * Activity.deleteFile is tried with only the file name, which acts in the app's private files
     * directory. A missing file, no activity, or any failure gives false.
     */
    fun removeAtFile(path: String) : Boolean {
        val file = File(path)
        if(file.exists()){
            try {
                return file.canonicalFile.delete()
            }catch (e: IOException){
                e.printStackTrace()
                if (file.exists()) {
                    return try {
                        activity?.deleteFile(file.name) ?: false
                    } catch (e: Exception) {
                        false
                    }
                }
            }
        }
        return false
    }

    override fun handleOnBackPress(): Boolean {
        return super.handleOnBackPress()
    }

    /**
     * The screen is popped after the base handling runs.
     */
    override fun onBackPress() {
        super.onBackPress()
        popBackStack()
    }

    /**
     * The header binding root is returned so the base class can treat it as the header view.
     */
    override fun initHeaderView(): View? {
        return mBinding?.actViewerImageHeader?.root
    }

    override fun initActions() {
    }

    /**
     * The fragment context is used when present, else the application context from MyCleanApp.
     * Either way the model is scoped to this fragment.
     */
    override fun initData() {
        context?.let {
            mViewModel =
                ViewModelProvider(this, DataViewModelFactory(it)).get(LockFileViewModel::class.java)
        } ?: run {
            mViewModel =
                ViewModelProvider(
                    this,
                    DataViewModelFactory(MyCleanApp.context())
                ).get(LockFileViewModel::class.java)
        }
    }

    override fun getContentViewResId(): Int {
        return R.layout.activity_viewer_image
    }
}
