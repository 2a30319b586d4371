/*
 * Lets the user compress photos chosen in FragmentSellectAlbumCompress, preview the result one
 * photo at a time and then write the compressed bytes over the originals. initViews copies the
 * shared selection into two lists that hold the same item objects and resets every item's keep
 * flag. It then wires a horizontal snapping list, a keep-original checkbox and a quality dialog.
 * Snapping to a photo recompresses a preview for it on the IO dispatcher into the COMPRESS_CLEAN
 * folder. The compress button runs setCompressedImage on the main thread, records each overwritten
 * photo in the companion's result list, starts the optimizing animation and deletes the folder.
 */
package com.torteren.cleaner.screen.imageCompress

import android.media.MediaScannerConnection
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.model.dto.AdsLayoutType
import com.torteren.cleaner.R
import com.torteren.cleaner.adapter.AdapterCompressImage
import com.torteren.cleaner.base.BaseFragment
import com.torteren.cleaner.base.HomeSubListDto
import com.torteren.cleaner.databinding.FragmentImageCompressBinding
import com.torteren.cleaner.dialog.DialogCompressionPhoto
import com.torteren.cleaner.listener.OnSnapPositionChangeListener
import com.torteren.cleaner.utils.PreferenceUtils
import com.torteren.cleaner.utils.Toolbox
import com.torteren.cleaner.utils.imagecompress.CompressUtils
import com.tv.smart_cast.mirroring.super_remote.utils.SnapOnScrollListener
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FragmentImageCompress : BaseFragment<FragmentImageCompressBinding>() {
    private var compressUtils: CompressUtils? = null
    private var actualImage: File? = null
    var compressedImage: File? = null
    private var directoryCompress: File? = null
    private var adapterCompressImage: AdapterCompressImage? = null
    private var dialogCompressionPhoto: DialogCompressionPhoto? = null
    /**
     * Quality passed to both the preview and the final compression; selectOptionLevel and the
     * dialog callback set it from the saved option.
     */
    private var qualityLevel : Int = 90
    /**
     * Index into listFileToKeepOrigin of the snapped photo; the checkbox listener writes to this
     * item.
     */
    private var possitionFocus : Int = 0
    private var listFileToCompress = ArrayList<HomeSubListDto>()
    /**
     * An item whose isChecked is true keeps its original and is skipped by setCompressedImage;
     * only unchecked items are compressed and overwritten.
     */
    var listFileToKeepOrigin = ArrayList<HomeSubListDto>()
    private val uiScope =   CoroutineScope(Dispatchers.Main)
    private var pathFileCheck: String? = null
    /**
     * Appended directly to the external storage root path, which is why it starts with a slash.
     */
    private val COMPRESS_DIR_NAME = "/COMPRESS_CLEAN"

    override fun initHeaderView(): View? {
        return mBinding?.compressImageHeader?.root
    }

    override fun getContentViewResId(): Int {
        return R.layout.fragment_image_compress
    }


    /**
     * Maps the saved option to a quality: 1 gives 50, 2 gives 70, 3 gives 90 and anything else,
     * such as 0 or 4, gives 100. With no context the quality stays unchanged, but the label is
     * still refreshed.
     */
    fun selectOptionLevel(optionLevel: Int) {
        if (context != null) {
            when (optionLevel) {
                1 ->
                    qualityLevel = 50
                2 ->
                    qualityLevel = 70
                3 ->
                    qualityLevel = 90
                else ->
                    qualityLevel = 100
            }
        }
        mBinding?.compressDesLevelQuality?.text = "${qualityLevel}%"
    }

    /**
     * mkdirs creates any missing parents and returns false when the folder already exists; its
     * result is ignored either way.
     */
    private fun createFolderCompress() {
        val rootDirCompress = Environment.getExternalStorageDirectory()
        directoryCompress = File(rootDirCompress.absolutePath + COMPRESS_DIR_NAME)
        directoryCompress?.mkdirs()

    }

    override fun initViews() {
        setHeader()
        // This must run before the first preview, because compressImage writes nothing while
        // directoryCompress is null.
        createFolderCompress()
        selectOptionLevel(PreferenceUtils.getInstance().optionQualityCompress)
        SDKBaseController.getInstance().handleShowBannerAdsType(
            activity,
            mBinding?.actCompressImageNativeAds as? ViewGroup,
            "act_native_compress_image",
            "act_native_compress_image",
            AdsLayoutType.CUSTOM_MINI_LAYOUT
        )
        // The static result list is emptied on every view setup, so it only ever holds results
        // from the latest compression run.
        listFileToCompressResult.clear()
        mBinding?.compressImageOptimizeImg?.visibility = View.GONE
        listFileToCompress.clear()
        // addAll copies references, so the items here are the same objects held by the album
        // fragment's list.
        listFileToCompress.addAll(FragmentSellectAlbumCompress.listFileToCompress)
        listFileToKeepOrigin.clear()
        // Because listFileToKeepOrigin then receives the same objects, this reset also clears
        // every keep flag it sees.
        for (index in 0 until listFileToCompress.size) {
            listFileToCompress[index].isChecked = false
        }
        listFileToKeepOrigin.addAll(listFileToCompress)
        // At startup only the first photo gets a preview; the others are previewed when the list
        // snaps to them.
        if (listFileToKeepOrigin.isNotEmpty()) {
            compressImage(listFileToKeepOrigin[0].path)
        }

        compressUtils = CompressUtils(context?.contentResolver)
        adapterCompressImage = AdapterCompressImage(
            ArrayList<HomeSubListDto>(),
            object : AdapterCompressImage.OnClickItemWifiListener {
                // The adapter reports the path into pathFileCheck and mirrors the item's keep
                // state onto the checkbox.
                override fun itemFileCompress(pathFile: String, isCheckCompress: Boolean?) {
                    pathFile?.let {
                        pathFileCheck = it

                    }
                    isCheckCompress?.let {
                        mBinding?.compressCheckKeepPhoto?.isChecked = it

                    }
                }
            })
        val manager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mBinding?.compressRcyImage?.layoutManager = manager
        mBinding?.compressRcyImage?.setAdapter(adapterCompressImage)
        val snapHelpe: SnapHelper = LinearSnapHelper()
        snapHelpe.attachToRecyclerView(mBinding?.compressRcyImage)
        val listener = SnapOnScrollListener(
            snapHelpe,
            SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL,
            object : OnSnapPositionChangeListener {
                // Both lists hold the photos in the same order, so the adapter position indexes
                // listFileToKeepOrigin directly. possitionFocus is set before the checkbox
                // changes, so the change listener writes the item's own flag back to that same
                // item. For example, snapping to position 2 shows photo 2's flag and its formatted
                // file length, then starts a fresh preview for it.
                override fun onSnapPositionChange(position: Int) {
                    possitionFocus = position
                    mBinding?.compressCheckKeepPhoto?.isChecked = listFileToKeepOrigin[position].isChecked
                    val path = listFileToKeepOrigin[position].path
                    path?.let {
                        actualImage = File(it)
                    }
                    path?.also {
                        mBinding?.actualSize?.let { itText_bold ->

                            val size = File(it).length()
                            itText_bold.text = String.format("%s", Toolbox.formatSize(size))
                        }
                        compressImage(it)
                    }

                }
            })
        mBinding?.compressRcyImage?.addOnScrollListener(listener)

        if (listFileToCompress.isNotEmpty()) {
           adapterCompressImage?.updateNotifyData(listFileToCompress)
        }

        // Toggling the box marks or unmarks the focused photo as kept in its original form.
        mBinding?.compressCheckKeepPhoto?.setOnCheckedChangeListener { _, isChecked ->
                    listFileToKeepOrigin[possitionFocus].isChecked = isChecked
        }
        // Compression and overwriting finish here, before the animation starts. The folder holding
        // previews and compressed copies is deleted only after that.
        mBinding?.compressImage?.setOnClickListener {
            setCompressedImage()
            val size = String.format(getStringRes(R.string.optimizing) , listFileToKeepOrigin.size)
            mBinding?.compressImageHeader?.llToolbar?.setBackgroundColor(getColorRes(R.color.color_blue_header))
            mBinding?.compressImageOptimizeImg?.visibility = View.VISIBLE
            mBinding?.compressImageOptimizeImg?.playAnimationStart(ImageCompressAnimationListener(this))
            directoryCompress?.let {
                compressUtils?.deleteRecursive(it)
            }
        }

        // The dialog callback repeats the option-to-quality mapping from selectOptionLevel and
        // refreshes the label, but it does not redo the current preview.
        dialogCompressionPhoto = DialogCompressionPhoto.getInstance {
            when (PreferenceUtils.getInstance().optionQualityCompress) {
                1 ->
                    qualityLevel = 50
                2 ->
                    qualityLevel = 70
                3 ->
                    qualityLevel = 90
                else ->
                    qualityLevel = 100
            }
            mBinding?.compressDesLevelQuality?.text = "${qualityLevel}%"
            dialogCompressionPhoto?.dismiss()
        }
        // This opens the same dialog instance as the toolbar menu button set up in setHeader.
        mBinding?.compressFrameCompress?.setOnClickListener {
            activity?.supportFragmentManager?.let{
                dialogCompressionPhoto?.show(
                    it,
                    DialogCompressionPhoto::class.java.name
                )
            }
        }
    }

    private fun setHeader() {
        mBinding?.compressImageHeader?.tvToolbar?.text = resources.getString(R.string.compress_photo)
        mBinding?.compressImageHeader?.imBackToolbar?.setOnClickListener {
            popBackStack()
        }
        mBinding?.compressImageHeader?.tvToolbar?.setTextColor(getColorRes(R.color.color_blue_light))
        mBinding?.compressImageHeader?.imBackToolbar?.setImageResource(R.drawable.ic_arrow_back_purple)
        mBinding?.compressImageHeader?.idMenuToolbar?.setOnClickListener {
            activity?.supportFragmentManager?.let { itFrag ->
                dialogCompressionPhoto?.show(
                    itFrag,
                    DialogCompressionPhoto::class.java.name
                )
            }
        }
        mBinding?.compressImageHeader?.imBackToolbar?.visibility = View.VISIBLE
        changeHeaderBackground(R.color.color_ads_bg)
    }

     /**
      * compressImagePreview is given the source path, the quality, the COMPRESS_CLEAN folder and a
      * context, and the path it returns is wrapped in a File. If the context or the folder is
      * missing, compressedImage is left as it was, yet updateCompressPreview still runs on the
      * main thread. Only IOException is caught.
      */
     fun compressImage(nameFile: String) {
        uiScope.launch(Dispatchers.IO) {
            try {
                directoryCompress?.also {
                    compressedImage =
                            context?.let { itContext ->
                                compressUtils?.compressImagePreview(nameFile, qualityLevel, it, itContext)
                            }?.let {
                                File(it)
                            }
                }
                withContext(Dispatchers.Main){
                    updateCompressPreview(this@FragmentImageCompress)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Rebuilds the work list from listFileToKeepOrigin so that each photo's latest keep flag is
     * used. Each try covers one photo, so an IOException on one photo does not stop the loop.
     */
    private fun setCompressedImage() {
        listFileToCompress.clear()
        listFileToCompress.addAll(listFileToKeepOrigin)

        if (listFileToCompress.isNotEmpty()) {
            for (index in 0 until listFileToCompress.size) {
                try {
                    if (listFileToCompress[index].isChecked == false) {
                        compressedImage =
                            compressUtils?.compressImage(listFileToCompress[index].path, qualityLevel)
                                ?.let {
                                    File(it)
                                }
                        compressedImage?.also {
                            // From API 26 the copy goes through copyFile's channels; on older
                            // versions Kotlin's copyTo overwrites the original and the compressed
                            // source is then deleted.
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                val sourceFile = File(it.path)
                                val destFile = File(listFileToCompress[index].path)
                                try {
                                    copyFile(sourceFile, destFile)
                                } catch (e : IOException ) {
                                    e.printStackTrace()
                                }
                            }else{
                                val sourceFile = File(it.path)
                                sourceFile.copyTo(File(listFileToCompress[index].path), true)
                                sourceFile.delete()
                            }
                            // The compress folder is deleted once all are done, so the result names the photo
                            // that now holds the compressed bytes.
                            listFileToCompressResult.add(HomeSubListDto(listFileToCompress[index].path, it.name))
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun initActions() {
    }

    override fun initData() {
    }

    /**
     * If the parent directories and the destination file are missing, they are created before the
     * channels open. FileOutputStream truncates an existing destination, so the compressed photo
     * takes the original's place.
     */
    fun copyFile(sourceFile: File?, destFile: File) {
        // The parent folder and the destination file are created if they are missing, before the
        // channels open.
        if (!destFile.parentFile.exists()) destFile.parentFile.mkdirs()
        if (!destFile.exists()) destFile.createNewFile()
        val source: FileChannel = FileInputStream(sourceFile).channel
        val destination: FileChannel = FileOutputStream(destFile).channel
        // Copies from position 0 for the source channel's full size into the destination.
        destination.transferFrom(source, 0, source.size())
        source.close()
        destination.close()
        // The media scanner is passed the source path with the wildcard MIME type and no
        // completion callback.
        MediaScannerConnection.scanFile(
            context,
            arrayOf(sourceFile?.path),
            arrayOf("*/*"),
            null
        )
    }

    /**
     * The result list lives in the companion, so every instance shares it and it survives view
     * recreation until the next initViews clears it. newInstance attaches an empty argument
     * Bundle.
     */
    companion object {
        var listFileToCompressResult = ArrayList<HomeSubListDto>()
        fun newInstance(): FragmentImageCompress {
            val args = Bundle()
            val fragment = FragmentImageCompress()
            fragment.arguments = args
            return fragment
        }
    }
}
