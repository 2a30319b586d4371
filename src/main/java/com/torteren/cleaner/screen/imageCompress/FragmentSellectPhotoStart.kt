/*
 * Start screen of the photo-compression flow. initViews logs a screen-activation event, styles the
 * shared header, creates the view model and compress helper, and shows a demo preview image. Its
 * button opens the album picker. Pressing back, from the toolbar arrow or through
 * handleOnBackPress, first asks the ads SDK for an interstitial, and the real back navigation runs
 * only in that request's callbacks.
 */
package com.torteren.cleaner.screen.imageCompress

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.listener.CommonAdsListenerAdapter
import com.meltato.android.sdk.tracking.SDKTrackingController
import com.bumptech.glide.Glide
import com.torteren.cleaner.MyCleanApp
import com.torteren.cleaner.R
import com.torteren.cleaner.base.BaseFragment
import com.torteren.cleaner.base.DataViewModelFactory
import com.torteren.cleaner.databinding.FragmentSellectPhotoBinding
import com.torteren.cleaner.utils.getfile.ItemList
import com.torteren.cleaner.utils.imagecompress.CompressUtils
import com.torteren.cleaner.viewmodel.LockFileViewModel
import java.io.File
import java.util.ArrayList

class FragmentSellectPhotoStart : BaseFragment<FragmentSellectPhotoBinding>(){
    var listFileImagesCompress = ArrayList<ItemList>()
    var mViewModel: LockFileViewModel? = null
    private var compressUtils: CompressUtils? = null
    private var compressedImage: File? = null
    override fun getContentViewResId(): Int = R.layout.fragment_sellect_photo

    override fun initHeaderView(): View? {
        return  mBinding?.sellectCompressImageHeader?.root
    }
    /**
     * Styles the shared header: sets the title, shows the back arrow and routes it to the same
     * ad-gated back handling as the system back, then makes the header background white.
     */
    fun setHeader(){
        mBinding?.sellectCompressImageHeader?.tvToolbar?.text = this.resources.getString(R.string.compress_photo)
        mBinding?.sellectCompressImageHeader?.imBackToolbar?.setOnClickListener {
            handleOnBackPress()
        }
        mBinding?.sellectCompressImageHeader?.imBackToolbar?.setImageResource(R.drawable.ic_arrow_back_purple)
        mBinding?.sellectCompressImageHeader?.imBackToolbar?.visibility = View.VISIBLE
        // The title colour is applied only while the fragment has a context; without one the text
        // keeps its layout colour.
        context?.let { mContext->
            mBinding?.sellectCompressImageHeader?.tvToolbar?.setTextColor(
                ContextCompat.getColor(
                    mContext, R.color.color_blue_text
                )
            )
        }
        changeHeaderBackground(R.color.color_white_item)


    }

    override fun initData() {

    }

    override fun initViews() {
        SDKTrackingController.trackingAllApp(context,"screen_active",Pair("action_name","image_compress"))
        setHeader()
        compressUtils = CompressUtils(context?.getContentResolver())
        // Falls back to the application context when the fragment has none, so the factory always
        // gets a non-null context.
        mViewModel = ViewModelProvider(this, DataViewModelFactory(context ?:MyCleanApp.context())).get(
            LockFileViewModel::class.java)
        context?.let { context ->
            mBinding?.sellectCompressImageActualImage?.let {
                // The demo drawable is loaded only when both the context and the preview view
                // exist; otherwise the preview stays empty.
                Glide.with(context).load(context.getDrawable(R.drawable.ic_compress_demo)).into(it)
            }
        }
        // Each tap pushes a new album-selection fragment, tagged with that class's name.
        mBinding?.compressSellectPhoto?.setOnClickListener {
            pushScreenWithAnimate(
                FragmentSellectAlbumCompress.newInstance(),
                FragmentSellectAlbumCompress::class.java.name
            )
        }

    }

    override fun initActions() {

    }

    companion object {
        /**
         * Builds the fragment with an empty argument bundle.
         */
        fun newInstance(): FragmentSellectPhotoStart {
            val args = Bundle()
            val f = FragmentSellectPhotoStart()
            f.arguments = args
            return f
        }
    }

    /**
     * Returns true immediately, so the press counts as handled here; leaving the screen happens
     * later in the callbacks below.
     */
    override fun handleOnBackPress(): Boolean {
        SDKBaseController.getInstance().showInterstitialAds(
            activity,
            "act_compress_image_back",
            "act_compress_image_back",
            true,
            object : CommonAdsListenerAdapter() {
                // If the ad cannot be shown, the activity still goes back, so a failed ad does not
                // trap the user on this screen.
                override fun onAdsShowFail(errorCode: Int) {
                    activity?.onBackPressed()
                }

                override fun onAdsDismiss() {
                    activity?.onBackPressed()
                }
            }
        )
        return true
    }
}
