/*
 * Lets the user pick device images for compression from a three-column grid. initData starts a
 * progress animation and observes the image list from LockFileViewModel. A non-empty result
 * refills the backing list and refreshes the adapter; an empty result switches to the empty state
 * after a delay. Item taps and the toolbar select-all toggle update each entry's checkImage flag,
 * the selected count, the action button's background and its label. Pressing the button copies the
 * checked entries into the companion list listFileToCompress and opens FragmentImageCompress, or
 * shows a toast if nothing was collected.
 */
package com.torteren.cleaner.screen.imageCompress

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.model.dto.AdsLayoutType
import com.torteren.cleaner.MyCleanApp
import com.torteren.cleaner.R
import com.torteren.cleaner.adapter.FileItemCompressAdapter
import com.torteren.cleaner.base.BaseFragment
import com.torteren.cleaner.base.DataViewModelFactory
import com.torteren.cleaner.base.HomeSubListDto
import com.torteren.cleaner.databinding.FragmentDetailFileImagesAlbumBinding
import com.torteren.cleaner.utils.getfile.ItemList
import com.torteren.cleaner.viewmodel.LockFileViewModel

class FragmentSellectAlbumCompress : BaseFragment<FragmentDetailFileImagesAlbumBinding>() {
    /**
     * Backing list for the grid, passed to the adapter by reference. It is cleared and refilled
     * rather than reassigned, so the adapter and this fragment keep working on the same instance.
     */
    var listFileImagesCompress = arrayListOf<ItemList>()
    var fileItemAlbumAdapter: FileItemCompressAdapter? = null
    /**
     * Mirrors the toolbar checkbox. The toolbar click flips it, and each item tap recomputes it by
     * comparing the checked count with the list size.
     */
    var isCheckboxAllFile = false
    var mViewModel: LockFileViewModel? = null
    companion object {
        fun newInstance(): FragmentSellectAlbumCompress {
            val args = Bundle()
            val compress = FragmentSellectAlbumCompress()
            compress.arguments = args
            return compress
        }
        const val RICK_TIME: Int = 600
        /**
         * Lives in the companion object, so it outlives this fragment instance. The action button
         * rebuilds it on each press.
         */
        var listFileToCompress = arrayListOf<HomeSubListDto>()
    }

    override fun getContentViewResId(): Int {
        return R.layout.fragment_detail_file_images_album
    }
    override fun initData() {
        mBinding?.actCompressImgGoogleProgress?.playAnimation()
        // The factory receives the fragment's context, or the application context when that is
        // null. The ViewModel is scoped to this fragment.
        mViewModel = ViewModelProvider(
            this, DataViewModelFactory(
                context ?: MyCleanApp.context()
            )
        ).get(LockFileViewModel::class.java)
        loadImageGallery()
    }

    override fun initViews() {
        setToolbar()
        SDKBaseController.getInstance().handleShowBannerAdsType(
            activity,
            mBinding?.actSellectImageAdsBanner as? ViewGroup,
            "act_app_sellect_img_banner",
            "act_app_sellect_img_banner",
            AdsLayoutType.CUSTOM_MINI_LAYOUT
        )
        // Starts the label at zero selected, before any images load.
        mBinding?.actDetailFileAlbumLock?.text =
            String.format(getString(R.string.optimize_widget), 0)
        fileItemAlbumAdapter = activity?.let {
            FileItemCompressAdapter(listFileImagesCompress, it, object :
                FileItemCompressAdapter.OnClickItemListener {
                override fun clickItem(itemFile: ItemList?, isCheckBoxImg: Boolean?) {
                    // An entry is updated only if its title equals the tapped item's title and its
                    // current checkImage equals the tapped item's. Every entry meeting both
                    // conditions gets the new state, so duplicate titles all change together. A
                    // null isCheckBoxImg leaves the flags untouched.
                    for (i in 0 until listFileImagesCompress.size) {
                        if (listFileImagesCompress[i].title != null
                            && listFileImagesCompress[i].title == itemFile?.title
                            && (itemFile != null && listFileImagesCompress[i].checkImage == itemFile.checkImage
                                    )) {
                                    if (isCheckBoxImg != null) {
                                        listFileImagesCompress[i].checkImage = isCheckBoxImg
                            }
                        }
                    }
                    // Recounts from scratch on every tap instead of adding or subtracting one. For
                    // example, 3 checked out of 12 gives a label ending in "( 3/12)" and the blue
                    // background; 0 checked gives the gray one.
                    numberItemSellect = 0
                    for (i in listFileImagesCompress) {
                        if (i.checkImage) {
                            numberItemSellect++
                        }
                    }

                    if (numberItemSellect <= 0) {
                        mBinding?.actDetailFileAlbumLock?.background =
                            activity?.getDrawable(R.drawable.btn_primary_round_battery_gray)
                    } else {
                        mBinding?.actDetailFileAlbumLock?.background =
                            activity?.getDrawable(R.drawable.btn_primary_round_battery_blur)
                    }
                    val numberTotalSellect = listFileImagesCompress.size
                    mBinding?.actDetailFileAlbumLock?.text =
                        getString(R.string.optimize_widget) + "( ${numberItemSellect}/$numberTotalSellect" + ")"
                    // If the list is empty, both counts are 0 and this branch runs, so the header
                    // checkbox is shown checked.
                    if (numberItemSellect == numberTotalSellect) {
                        isCheckboxAllFile = true
                        if(activity != null){
                            mBinding?.actDetailFileAlbumHeader?.idMenuToolbar?.isChecked = true
                        }

                    } else {
                        isCheckboxAllFile = false
                        if(activity != null){
                            mBinding?.actDetailFileAlbumHeader?.idMenuToolbar?.isChecked = false
                        }
                    }
                }

                override fun clickOpenFile(itemFIle: ItemList?) {
                }

            }, true)
        }
        mBinding?.actDetailFileAlbumRcv?.adapter = fileItemAlbumAdapter
        mBinding?.actDetailFileAlbumRcv?.layoutManager = GridLayoutManager(activity, 3)
    }

    fun setToolbar() {
        mBinding?.actDetailFileAlbumHeader?.imBackToolbar?.visibility = View.VISIBLE
        mBinding?.actDetailFileAlbumHeader?.idMenuToolbar?.visibility = View.VISIBLE
        mBinding?.actDetailFileAlbumHeader?.imBackToolbar?.setImageResource(R.drawable.ic_arrow_back_purple)
        mBinding?.actDetailFileAlbumHeader?.imBackToolbar?.setOnClickListener {
            popBackStack()
        }
        mBinding?.actDetailFileAlbumHeader?.tvToolbar?.visibility = View.VISIBLE
        mBinding?.actDetailFileAlbumHeader?.tvToolbar?.text = getStringRes(R.string.sellect_photo)

        mBinding?.actDetailFileAlbumHeader?.tvToolbar?.setTextColor(
            getColorRes(R.color.color_blue_light)
        )
        changeHeaderBackground(R.color.white)
    }

    override fun initHeaderView(): View? {
        return mBinding?.actDetailFileAlbumHeader?.root
    }

    private fun loadImageGallery() {
        listFileImagesCompress.clear()
        // Observed with the fragment as lifecycle owner. Each emission fully replaces the list
        // contents.
        mViewModel?.loadListImageDeviceWithModel(context)?.observe(this) {
            if (it.size > 0) {
                mBinding?.actCompressImgGoogleProgress?.cancelAnimation()
                mBinding?.actCompressImgGoogleProgress?.visibility = View.GONE
                mBinding?.actDetailFileAlbumRcyFrame?.visibility = View.VISIBLE
                mBinding?.actDetailFileAlbumNotFileDataEmpty?.visibility = View.GONE
                listFileImagesCompress.clear()
                listFileImagesCompress.addAll(it)
                // The view cache size equals the item count, so the RecyclerView keeps a cached
                // view for every image.
                mBinding?.actDetailFileAlbumRcv?.setItemViewCacheSize(listFileImagesCompress.size)
                fileItemAlbumAdapter?.updateFileAlbum(listFileImagesCompress)
            } else {
                // no images found: show the empty state after a short delay
                Handler(Looper.getMainLooper()).postDelayed({
                    // Runs 2500 ms after the empty result arrives. Until then, the progress
                    // animation keeps playing.
                    mBinding?.actCompressImgGoogleProgress?.cancelAnimation()
                    mBinding?.actCompressImgGoogleProgress?.visibility = View.GONE
                    mBinding?.actDetailFileAlbumRcyFrame?.visibility = View.GONE
                    mBinding?.actDetailFileAlbumNotFileDataEmpty?.visibility = View.VISIBLE
                }, 2500)
            }
        }
    }

    /**
     * Count of checked entries, written only by the item-tap callback. The toolbar toggle below
     * does not change it.
     */
    var numberItemSellect : Int = 0
     override fun initActions() {
        mBinding?.actDetailFileAlbumHeader?.idMenuToolbar?.setOnClickListener {
            // Clearing resets the label through String.format with 0. Selecting all writes n/n
            // from the list size, for example "( 12/12)".
            if (isCheckboxAllFile) {
                mBinding?.actDetailFileAlbumLock?.background =
                    activity?.getDrawable(R.drawable.btn_primary_round_battery_gray)
                isCheckboxAllFile = false
                for (item in listFileImagesCompress) {
                    // Clearing every flag here keeps the next item tap's recount consistent with
                    // the toggle.
                    item?.checkImage = false
                }
                mBinding?.actDetailFileAlbumHeader?.idMenuToolbar?.isChecked = false
                mBinding?.actDetailFileAlbumLock?.text =
                    String.format(getString(R.string.optimize_widget), 0)
            } else {
                isCheckboxAllFile = true
                mBinding?.actDetailFileAlbumLock?.background =
                    activity?.getDrawable(R.drawable.btn_primary_round_battery_blur)

                if(activity != null){
                    mBinding?.actDetailFileAlbumHeader?.idMenuToolbar?.isChecked = true
                }


                for (item in listFileImagesCompress) {
                    item?.checkImage = true
                }
                mBinding?.actDetailFileAlbumLock?.text =
                    getString(R.string.optimize_widget) + "( ${listFileImagesCompress.size}/${listFileImagesCompress.size}" + ")"
            }
            // Passes the same list back to the adapter so the checkboxes redraw from the new
            // flags.
            fileItemAlbumAdapter?.updateFileAlbum(listFileImagesCompress)
        }

        mBinding?.actDetailFileAlbumLock?.setOnClickListener {
            // Cleared first so that selections from an earlier press do not carry over.
            listFileToCompress.clear()
            for (item in listFileImagesCompress) {
                if (item.checkImage) {
                    var fileCompress : HomeSubListDto? = null
                    val title = item.title
                    // Entries with a null title or null path are skipped. The result can therefore
                    // be shorter than the checked count.
                    if (title != null) {
                        fileCompress = item.path?.let { path ->
                            HomeSubListDto(path, title)
                        }
                    }
                    if (fileCompress != null) {
                        listFileToCompress.add(fileCompress)
                    }
                }
            }

            // Opens the compression screen only when at least one entry was collected. Otherwise
            // it shows the empty-selection toast.
            if(listFileToCompress.size > 0){
                pushScreen(FragmentImageCompress.newInstance(), FragmentImageCompress::class.java.name)
            } else {
                Toast.makeText(context,getStringRes(R.string.empty_item_select),Toast.LENGTH_SHORT).show()
            }
        }
    }

}
