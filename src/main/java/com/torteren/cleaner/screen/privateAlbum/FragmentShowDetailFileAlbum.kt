/*
 * Lists the images or videos of one device folder in a three-column grid, lets the user check
 * items one by one or all at once, and moves the checked files into the private folder after a
 * confirmation dialog. The list in listFileImagesCamera is shared with the adapter: clicks, the
 * select-all toggle and loaded results all change it in place and then push it back to the
 * adapter. The folder and media type come from the arguments set by newInstance, and
 * loadImageGallery reads them from the fields. After the move completes, the private image and
 * video screens held by the activity reload their lists.
 */
package com.torteren.cleaner.screen.privateAlbum

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.meltato.android.sdk.SDKBaseController
import com.torteren.cleaner.MyCleanApp
import com.torteren.cleaner.R
import com.torteren.cleaner.adapter.FileItemCompressAdapter
import com.torteren.cleaner.base.BaseFragment
import com.torteren.cleaner.base.DataViewModelFactory
import com.torteren.cleaner.base.HomeSubListDto
import com.torteren.cleaner.databinding.FragmentDetailFileImagesAlbumBinding
import com.torteren.cleaner.dialog.DialogConfirmPrivateAlbum
import com.torteren.cleaner.dialog.DialogConnectWifi
import com.torteren.cleaner.screen.privateAlbum.privateAlbum.FragmentImageAlbumPrivate
import com.torteren.cleaner.screen.privateAlbum.privateAlbum.FragmentVideoAlbumPrivate
import com.torteren.cleaner.utils.getfile.ItemList
import com.torteren.cleaner.viewmodel.LockFileViewModel
import java.io.File

class FragmentShowDetailFileAlbum : BaseFragment<FragmentDetailFileImagesAlbumBinding>() {
    /**
     * Shared with the adapter; each item's checkImage flag is the selection state that the lock
     * action reads.
     */
    var listFileImagesCamera = ArrayList<ItemList>()
    private var mViewModel: LockFileViewModel? = null
    /**
     * Recounted from scratch on every item click, never adjusted incrementally.
     */
    var numberItemSellect : Int = 0
    private var fileItemAlbumAdapter: FileItemCompressAdapter? = null
    var optionScreen: String = "images"
    var typeFolder: String = "Camera"
    /**
     * Mirrors the toolbar toggle; true only when every loaded item is checked.
     */
    var isCheckboxAllFile: Boolean = false
    /**
     * Reused buffer, cleared before each move so earlier selections are not moved again.
     */
    var listFileMove = ArrayList<HomeSubListDto>()

    override fun initData() {
        mViewModel = ViewModelProvider(
            this,
            DataViewModelFactory(context = context ?: MyCleanApp.context())
        ).get(
            LockFileViewModel::class.java
        )
        // loadImageGallery reads optionScreen and typeFolder, so unless initViews has already
        // filled them from the arguments, the defaults "images" and "Camera" are used.
        loadImageGallery()
    }

    override fun getContentViewResId(): Int {
        return R.layout.fragment_detail_file_images_album
    }

    override fun initViews() {
        setToolbar()
        // With no arguments the safe call yields null and toString() turns it into the text
        // "null", which matches neither branch of loadImageGallery; a null value stored under the
        // key gives the default instead.
        optionScreen = arguments?.getString("option_screen", "images").toString()
        typeFolder = arguments?.getString("type_folder_private", "Camera").toString()
        // The lock label starts with a count of 0 until items are checked.
        mBinding?.actDetailFileAlbumLock?.text = String.format(getString(R.string.lock),0)

        SDKBaseController.getInstance().handleShowBannerAdsType(activity, (mBinding?.actSellectImageAdsBanner as? ViewGroup?), "act_tabsellect_album_gallery", "act_tabsellect_album_gallery")
        fileItemAlbumAdapter = this.activity?.let {
            FileItemCompressAdapter(
                listFileImagesCamera,
                it,
                object : FileItemCompressAdapter.OnClickItemListener {
                    // Sets the new check state on list items whose title and current check state
                    // match the clicked item, then derives the counter and the select-all state
                    // from the whole list.
                    override fun clickItem(itemFile: ItemList?, isCheckBoxImg: Boolean?) {
                        for (item in  listFileImagesCamera)
                        {
                            if (item.title != null
                                && item.title == itemFile?.title
                                && item.checkImage == itemFile?.checkImage)
                            {
                                if (isCheckBoxImg != null)
                                {
                                    item.checkImage  = isCheckBoxImg
                                }
                            }
                        }
                        // Example: with 5 items of which 2 are checked, the label shows 2 and the
                        // toggle is cleared; checking the other 3 makes the count equal the size
                        // and sets the toggle. With an empty list 0 equals 0, so the toggle is
                        // set.
                        numberItemSellect = 0
                        for (item in listFileImagesCamera)
                        {
                            if (item.checkImage == true)
                            {
                                numberItemSellect ++
                            }
                        }
                        mBinding?.actDetailFileAlbumLock?.text = String.format(getString(R.string.lock),numberItemSellect)
                        if (numberItemSellect == listFileImagesCamera.size)
                        {
                            isCheckboxAllFile = true
                            if (activity != null)
                            {
                                mBinding?.actDetailFileAlbumHeader?.idMenuToolbar?.isChecked  = true
                            }
                        }
                        else{
                            isCheckboxAllFile = false
                            if (activity != null)
                            {
                                mBinding?.actDetailFileAlbumHeader?.idMenuToolbar?.isChecked  = false
                            }
                        }
                    }

                    override fun clickOpenFile(itemFIle: ItemList?) {

                    }
                },true
            )
        }
        mBinding?.actDetailFileAlbumRcv?.adapter = fileItemAlbumAdapter
        // Three columns per row.
        mBinding?.actDetailFileAlbumRcv?.layoutManager = GridLayoutManager(activity, 3)
    }

    fun setToolbar() {
        mBinding?.actDetailFileAlbumHeader?.imBackToolbar?.visibility = View.VISIBLE
        mBinding?.actDetailFileAlbumHeader?.idMenuToolbar?.visibility = View.VISIBLE
        mBinding?.actDetailFileAlbumHeader?.imBackToolbar?.setImageResource(R.drawable.ic_arrow_back_purple)
        // The back arrow only pops this fragment; no selection is kept.
        mBinding?.actDetailFileAlbumHeader?.imBackToolbar?.setOnClickListener {
            popBackStack()

        }
        mBinding?.actDetailFileAlbumHeader?.tvToolbar?.run {
            visibility = View.VISIBLE
            setTextColor(getColorRes(R.color.color_blue_light))
        }
        changeHeaderBackground(R.color.white)
    }

    override fun initHeaderView(): View? {
        return mBinding?.actDetailFileAlbumHeader?.root

    }

    /**
     * Clears the list first, then fills it from the view model's folder query for images or
     * videos. The observer also hides the loading indicator on the first result.
     */
    private fun loadImageGallery() {
        listFileImagesCamera.clear()
        if (optionScreen == "images")
        {
            mBinding?.actDetailFileAlbumHeader?.tvToolbar?.text = getStringRes(R.string.images)
            mViewModel?.loadListImageDeviceWithBucket(context, typeFolder)?.observe(this) {
                mBinding?.actCompressImgGoogleProgress?.visibility = View.GONE
                mBinding?.actCompressImgGoogleProgress?.cancelAnimation()
                // Only the image branch swaps between the grid and the empty-state view; the video
                // branch just refills the list.
                if (it.size > 0) {
                    mBinding?.actDetailFileAlbumRcyFrame?.visibility = View.VISIBLE
                    mBinding?.actDetailFileAlbumNotFileDataEmpty?.visibility = View.GONE
                    listFileImagesCamera.clear()
                    listFileImagesCamera.addAll(it)
                    // Sets the cache to the item count, so each cell view can be kept off screen
                    // instead of being rebound on scroll.
                    mBinding?.actDetailFileAlbumRcv?.setItemViewCacheSize(listFileImagesCamera.size)
                    fileItemAlbumAdapter?.updateFileAlbum(listFileImagesCamera)
                } else {
                    mBinding?.actDetailFileAlbumRcyFrame?.visibility = View.GONE
                    mBinding?.actDetailFileAlbumNotFileDataEmpty?.visibility = View.VISIBLE

                }
            }
        }
        else if (optionScreen == "videos")
        {
            mBinding?.actDetailFileAlbumHeader?.tvToolbar?.text = getStringRes(R.string.videos)

            mViewModel?.loadListVideoDeviceSub(context, typeFolder)?.observe(this) {
                mBinding?.actCompressImgGoogleProgress?.visibility = View.GONE
                mBinding?.actCompressImgGoogleProgress?.cancelAnimation()
                listFileImagesCamera.clear()
                listFileImagesCamera.addAll(it)
                mBinding?.actDetailFileAlbumRcv?.setItemViewCacheSize(listFileImagesCamera.size)
                fileItemAlbumAdapter?.updateFileAlbum(listFileImagesCamera)
            }

        }
    }

    override fun initActions() {
        // Flips between checking and clearing every item. The label is then set to the full size
        // or to 0, so it matches the count that clickItem would produce.
        mBinding?.actDetailFileAlbumHeader?.idMenuToolbar?.setOnClickListener {
            if (isCheckboxAllFile)
            {
                isCheckboxAllFile = false
                for (item in listFileImagesCamera)
                {
                    item.checkImage = false
                }
                mBinding?.actDetailFileAlbumHeader?.idMenuToolbar?.isChecked  = false
                mBinding?.actDetailFileAlbumLock?.text = String.format(getString(R.string.lock),0)
            }
            else
            {
                isCheckboxAllFile = true
                if (activity != null)
                {
                    mBinding?.actDetailFileAlbumHeader?.idMenuToolbar?.isChecked  = true
                }
                for (item in listFileImagesCamera)
                {
                    item.checkImage = true
                }
                mBinding?.actDetailFileAlbumLock?.text=String.format(getString(R.string.lock),listFileImagesCamera.size)
            }
            fileItemAlbumAdapter?.updateFileAlbum(listFileImagesCamera)

        }
        mBinding?.actDetailFileAlbumLock?.setOnClickListener {
            // Declared before the dialog is built so that the confirm callback can dismiss the
            // same instance.
            var dialogConfirmPrivateAlbum : DialogConfirmPrivateAlbum? = null
            // Runs when the user confirms in the dialog
            dialogConfirmPrivateAlbum =DialogConfirmPrivateAlbum.getInstance {
                dialogConfirmPrivateAlbum?.dismissAllowingStateLoss()
                // The checked files are moved into the private folder; once moved, the album's
                // pages underneath load their lists again.
                listFileMove.clear()
                // Only checked items with a non-null path are moved. Each one is sent with its
                // full path and its file name taken from that path.
                for (item in listFileImagesCamera) {
                    val path = item.path
                    if (item.checkImage && path != null) {
                        listFileMove.add(HomeSubListDto(path, File(path).name))
                    }
                }
                // The fragment list is captured before this fragment is popped, so the private
                // screens can be found when the move finishes.
                val screens = activity?.supportFragmentManager?.fragments.orEmpty()
                // Observed with the activity as owner, because this fragment is popped right
                // after. An observer tied to its lifecycle would be removed when it is destroyed,
                // before the result arrives.
                mViewModel?.moveFileToPrivateFolder(activity, listFileMove)?.observe(requireActivity()) {
                    screens.filterIsInstance<FragmentImageAlbumPrivate>().forEach { it.updateListData() }
                    screens.filterIsInstance<FragmentVideoAlbumPrivate>().forEach { it.updateListData() }
                }
                // Leaves this screen at once, without waiting for the move to finish.
                activity?.supportFragmentManager?.popBackStack()
            }
            // The class name given is only the tag under which the dialog is added to the fragment
            // manager.
            activity?.let { it1 -> dialogConfirmPrivateAlbum?.show(it1.supportFragmentManager,
                DialogConnectWifi::class.java.name) }
        }
    }

    companion object {
        /**
         * Both values are stored as serializable Strings; initViews reads them back with
         * getString. A null screenOpen therefore falls back to "images".
         */
        fun newInstance(screenOpen: String? = "images", typeFolder: String):
                FragmentShowDetailFileAlbum {
            val args = Bundle()
            args.putSerializable("option_screen", screenOpen)
            args.putSerializable("type_folder_private", typeFolder)

            val fragment = FragmentShowDetailFileAlbum()
            fragment.arguments = args
            return fragment
        }

        const val RICK_TIME = 600
    }
}
