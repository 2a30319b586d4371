/*
 * Shows the outcome of an image compression run and lets the user share the compressed files.
 * initViews sets up the header and a banner ad, then copies the static result list from
 * FragmentImageCompress into this fragment's own list and shows it in a four-column grid. Tapping
 * a grid item or the content area calls shareMutiFileCompress, which sends every file in that list
 * in one multi-item intent. Back navigation runs the pending HomeActivity suggestion once, clears
 * it, and pops the back stack.
 */
package com.torteren.cleaner.screen.imageCompress

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.model.dto.AdsLayoutType
import com.torteren.cleaner.R
import com.torteren.cleaner.adapter.AdapterCompressImageResult
import com.torteren.cleaner.base.BaseFragment
import com.torteren.cleaner.base.HomeSubListDto
import com.torteren.cleaner.databinding.FragmentResultCompressimgBinding
import com.torteren.cleaner.screen.main.HomeActivity
import com.torteren.cleaner.utils.Config
import java.io.File

class FragmentResultCompressImg :
    BaseFragment<FragmentResultCompressimgBinding>() {


    private var adapterCompressImage: AdapterCompressImageResult? = null
    /**
     * Local copy of FragmentImageCompress.listFileToCompressResult, refilled on each initViews;
     * sharing reads this copy, so later changes to the static list are not seen until the views
     * are set up again.
     */
    private var listFileToCompress = arrayListOf<HomeSubListDto>()

    companion object {
        // The arguments Bundle is empty; the fragment takes its data from the static result list
        // instead.
        fun newInstance(): FragmentResultCompressImg {
            val args = Bundle()
            val fragment = FragmentResultCompressImg()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getContentViewResId(): Int = R.layout.fragment_result_compressimg
    override fun initHeaderView(): View? {
        return mBinding?.resultScreenHeaderCompress?.root
    }

    override fun initViews() {
        setHeader()
        SDKBaseController.getInstance().handleShowBannerAdsType(
            activity as Activity?,
            mBinding?.resultScreenCompressNativeAds as? ViewGroup,
            "resultScreenCompressImg_nativeAds",
            "resultScreenCompressImg_nativeAds",
            AdsLayoutType.CUSTOM_MINI_LAYOUT
        )

        adapterCompressImage = AdapterCompressImageResult(
            arrayListOf(),
            object : AdapterCompressImageResult.OnClickItemWifiListener {
                // pathFile and isCheckCompress are ignored: any item tap shares the whole list,
                // not the tapped file.
                override fun itemFileCompress(pathFile: String?, isCheckCompress: Boolean?) {
                    shareMutiFileCompress()
                }
            },
        )
        mBinding?.compressRcyImage?.layoutManager =
            GridLayoutManager(context, 4)
        mBinding?.compressRcyImage?.adapter = adapterCompressImage
        // Clearing first keeps a second initViews call from duplicating entries.
        listFileToCompress.clear()
        listFileToCompress.addAll(FragmentImageCompress.listFileToCompressResult)
        // With no results the adapter keeps the empty list it was built with, and the title still
        // reports a count of zero.
        if (listFileToCompress.isNotEmpty()) {
            context?.let {
                adapterCompressImage?.updateNotifyData(listFileToCompress)
            }
        }
        mBinding?.resultScreenShowContent?.setOnClickListener {
            shareMutiFileCompress()
        }
        // The count passed in is the copied list's size, so five result files give 5.
        val text = String.format(getStringRes(R.string.optimizing), listFileToCompress.size)
        mBinding?.resultScreenTvTitle?.text = text
    }

    fun shareMutiFileCompress() {
        val sharingIntent = Intent()
        sharingIntent.action = Intent.ACTION_SEND_MULTIPLE
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Here are some files.")
        sharingIntent.type = "image/jpeg"
        val imageUris = arrayListOf<Uri>()
        // Them duong dan file vao intent
        imageUris.clear()
        // Content URIs of the app's FileProvider, as the album shares files; file URIs in an
        // intent throw on Android 7 and newer. The receiver is granted read access to them.
        listFileToCompress.forEach {
            // The authority must match the FileProvider declared for this package, and each path
            // must fall under that provider's configured roots, or getUriForFile throws.
            val uri = FileProvider.getUriForFile(
                requireContext(), "${requireContext().packageName}.provider", File(it.path)
            )
            imageUris.add(uri)
        }
        sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        sharingIntent.putParcelableArrayListExtra(
            Intent.EXTRA_STREAM,
            imageUris
        )
        startActivity(sharingIntent)
    }

    fun setHeader() {
        mBinding?.resultScreenHeaderCompress?.tvToolbar?.text =
            resources.getString(R.string.compress_photo)
        mBinding?.resultScreenHeaderCompress?.imBackToolbar?.setImageResource(R.drawable.ic_arrow_back_white)
        context?.let {
            mBinding?.resultScreenHeaderCompress?.tvToolbar?.setTextColor(
                ContextCompat.getColor(
                    it, R.color.white
                )
            )

        }
        mBinding?.resultScreenHeaderCompress?.imBackToolbar?.visibility = View.VISIBLE
        mBinding?.resultScreenHeaderCompress?.imBackToolbar?.setOnClickListener {
            handleOnBackPress()
        }
        changeHeaderBackground(R.color.colorPrimaryDark)

    }

    override fun handleOnBackPress(): Boolean {
        // Resetting to an empty lambda right after invoking makes the suggestion action run at
        // most once.
        HomeActivity.actionSuggest.invoke()
        HomeActivity.actionSuggest = {}
        popBackStackImmediate(null, 1)
        // Returning true reports the back press as handled.
        return true
    }

    override fun initActions() {
        // Each suggestion button opens another feature through openScreenFunction, passing the
        // same mShowCustomAutoAds value.
        mBinding?.resultScreenCompressSuggest?.apply {
            itemSgOpButtonBoost.setOnClickListener {
                openScreenFunction(Config.FUNCTION.PHONE_BOOST, mShowCustomAutoAds)
            }
            itemSgOpOptimize.setOnClickListener {
                openScreenFunction(Config.FUNCTION.POWER_BATTERY_INFOR, mShowCustomAutoAds)
            }
            itemSgOpButtonCoolDown.setOnClickListener {
                openScreenFunction(
                    Config.FUNCTION.CPU_COOLER, mShowCustomAutoAds
                )
            }
            itemSgOpButtonCpuJunkFile.setOnClickListener {
                openScreenFunction(Config.FUNCTION.JUNK_FILES, mShowCustomAutoAds)
            }
        }
    }

    override fun initData() {
    }

}
