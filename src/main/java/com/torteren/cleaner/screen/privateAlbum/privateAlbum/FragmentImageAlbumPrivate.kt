/*
 * Shows the images of the private album in a four-column grid and lets the user add to it either
 * from a gallery picker screen or from a new camera photo. initViews builds the view model, the
 * adapter and the click handlers, registers the camera result callback, and then calls
 * updateListData. updateListData observes the view model's private image list, and each emission
 * refills listImagesPrivateAlbum in place and redraws the grid. A camera photo goes through
 * dispatchTakePictureIntent, which stores its target in uriImage, and then through the result
 * callback, which calls moveFilesToPrivateFolder while the loading animation shows.
 * ActTabAlbumPrivate.mTypeFromCheck chooses which push method opens every follow-up screen.
 */
package com.torteren.cleaner.screen.privateAlbum.privateAlbum

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.torteren.cleaner.MyCleanApp
import com.torteren.cleaner.R
import com.torteren.cleaner.adapter.FileItemAlbumAdapter
import com.torteren.cleaner.base.BaseFragment
import com.torteren.cleaner.base.DataViewModelFactory
import com.torteren.cleaner.base.HomeSubListDto
import com.torteren.cleaner.databinding.FragmentImagePrivateAlbumBinding
import com.torteren.cleaner.listener.ItemClickListener
import com.torteren.cleaner.model.GroupItemFile
import com.torteren.cleaner.screen.loadfile.UtilsLoadAllFile
import com.torteren.cleaner.screen.privateAlbum.FragmentViewerDetailImage
import com.torteren.cleaner.screen.privateAlbum.pickPrivateGallery.ActTabSellectAlbumGallery
import com.torteren.cleaner.utils.getfile.ItemList
import com.torteren.cleaner.viewmodel.LockFileViewModel
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FragmentImageAlbumPrivate : BaseFragment<FragmentImagePrivateAlbumBinding>(),
    View.OnClickListener, ItemClickListener {

    var lstChildItems: LinkedHashMap<GroupItemFile, ItemList> = LinkedHashMap()
    /**
     * This same list object is handed to the adapter, so it must be changed in place; reassigning
     * the field would leave the grid showing the old list.
     */
    var listImagesPrivateAlbum: ArrayList<ItemList> = ArrayList()
    internal var fileItemAlbumAdapter: FileItemAlbumAdapter? = null
    var uri: Uri? = null
    var resultLauncher: ActivityResultLauncher<Intent>? = null
    internal var mViewModel: LockFileViewModel? = null
    var listFileMove = ArrayList<HomeSubListDto>()
    /**
     * Holds the MediaStore row created for a camera shot between launching the camera and
     * receiving its result.
     */
    var uriImage: Uri? = null

    init {
        isInitBackAction = false
        mIsCustomLoading = true
    }

    companion object {
        const val RICK_TIME = 600
        fun newInstance(): FragmentImageAlbumPrivate {
            val args = Bundle()
            val fragment = FragmentImageAlbumPrivate()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getContentViewResId(): Int {
        return R.layout.fragment_image_private_album
    }

    override fun initViews() {
        val factory = DataViewModelFactory(context ?: MyCleanApp.context())
        // The view model is scoped to this fragment, so it lasts as long as the fragment does.
        mViewModel = ViewModelProvider(this, factory)[LockFileViewModel ::class.java]


        mBinding?.actTabImageCamera?.setOnClickListener {
            dispatchTakePictureIntent()
        }


        mBinding?.actTabImageGoogleProgress?.playAnimation()


        fileItemAlbumAdapter = activity?.let {
            FileItemAlbumAdapter(listImagesPrivateAlbum, it,
                object : FileItemAlbumAdapter.OnClickItemListener {
                    override fun clickItem(itemFIle: ItemList, isCheckBoxImg: Boolean?) {
                        // When mTypeFromCheck is true, the detail viewer opens through
                        // pushScreenPrivateAlbumFromSecurity; otherwise it opens through
                        // pushScreenPrivateAlbum. The same choice is made for the gallery picker
                        // below.
                        if(ActTabAlbumPrivate.mTypeFromCheck) {
                            pushScreenPrivateAlbumFromSecurity(FragmentViewerDetailImage.newInstance(itemFIle?.path), FragmentViewerDetailImage::class.java.name)
                        }else{
                            pushScreenPrivateAlbum(FragmentViewerDetailImage.newInstance(itemFIle?.path), FragmentViewerDetailImage::class.java.name)

                        }
                    }

                    override fun clickOpenFile(itemFIle: ItemList) {
                        if(ActTabAlbumPrivate.mTypeFromCheck) {
                            pushScreenPrivateAlbumFromSecurity(FragmentViewerDetailImage.newInstance(itemFIle?.path), FragmentViewerDetailImage::class.java.name)
                        }else{
                            pushScreenPrivateAlbum(FragmentViewerDetailImage.newInstance(itemFIle?.path), FragmentViewerDetailImage::class.java.name)

                        }
                    }

                }, false
            )
        }


        // Lays the grid out in four columns.
        val layoutManager = GridLayoutManager(activity, 4)
        mBinding?.actImageAlbumPrivateRcv?.layoutManager = layoutManager

        mBinding?.actImageAlbumPrivateRcv?.adapter = fileItemAlbumAdapter

        mBinding?.actTabImageSellectGallery?.setOnClickListener {

                if(ActTabAlbumPrivate.mTypeFromCheck) {
                    pushScreenPrivateAlbumFromSecurity(ActTabSellectAlbumGallery.newInstance(), ActTabSellectAlbumGallery::class.java.name,)
                }else{
                    pushScreenPrivateAlbum(ActTabSellectAlbumGallery.newInstance(), ActTabSellectAlbumGallery::class.java.name)

                }
        }
        // AndroidX requires result launchers to be registered before the fragment is started, so
        // this call has to stay in setup. It cannot move into the camera click handler, which also
        // reads resultLauncher.
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data


                showLoading()
                // uriImage has no path when the MediaStore insert returned null or there was no
                // activity. In that case nothing is moved and only the loading state is cleared.
                if (uriImage?.path != null) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        // hideLoading runs only after moveFilesToPrivateFolder returns, because
                        // both are in the same coroutine.
                        moveFilesToPrivateFolder()
                        hideLoading()
                    }


                } else {
                    hideLoading()
                }
            }
        }
        updateListData()
    }


    private fun dispatchTakePictureIntent() {
        setEnableShowResumeOpenAds(false)
        // The title and description are written into the new MediaStore row. insert returns the
        // URI of that row, and the camera app writes the photo into it through EXTRA_OUTPUT.
        val value = ContentValues()
        value.put(MediaStore.Images.Media.TITLE, "New picture")
        value.put(MediaStore.Images.Media.DESCRIPTION, "From camera")
        uriImage =
            activity?.contentResolver?.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, value)
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uriImage)

        resultLauncher?.launch(takePictureIntent)


    }


    override fun initActions() {

    }

    override fun initData() {

    }

    @SuppressLint("FragmentLiveDataObserve")
    fun updateListData() {

        // Because the fragment itself is the observer's lifecycle owner, the lint check is
        // suppressed. Each emission clears the list before refilling it, so repeated emissions do
        // not duplicate entries. For example, two emissions of three files leave three items, not
        // six.
        mViewModel?.getAllPrivateImageFile(activity)?.observe(this, androidx.lifecycle.Observer {
            listImagesPrivateAlbum.clear()
            (it as ArrayList<HomeSubListDto>).forEachIndexed { index, dto ->

                listImagesPrivateAlbum.add(
                    ItemList(
                        pathFile = dto.path,
                        nameFile = dto.name,
                        idFileTag = "0",
                        isCheckImg = false,
                        timeFile = dto.date,
                        showTimeFile = UtilsLoadAllFile.getDateFile(dto.date),
                        type = 1,
                        showSizeFile = UtilsLoadAllFile.getFolderSizeLabel(dto.file)

                    )
                )
            }


            updateFileImageAlbum(listImagesPrivateAlbum)
            // The progress animation is hidden in both branches. The empty-album view shows only
            // when the refilled list has no items.
            if (listImagesPrivateAlbum.size > 0) {
                mBinding?.actTabImageGoogleProgress?.visibility = View.GONE
                mBinding?.actTabImageNotFileEmpty?.visibility = View.GONE
            } else {
                mBinding?.actTabImageGoogleProgress?.visibility = View.GONE
                mBinding?.actTabImageNotFileEmpty?.visibility = View.VISIBLE
            }
        })


    }

    override fun itemClicked(groupItem: GroupItemFile) {


    }

    override fun itemClicked(item: ItemList) {


    }


    override fun onClick(view: View?) {
    }

    fun updateFileImageAlbum(itemFIle: ArrayList<ItemList>) {
        lifecycleScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.Main) {
                // Rebinds every grid cell from listImagesPrivateAlbum, which the adapter reads
                // directly. The call runs on the main thread.
                fileItemAlbumAdapter?.notifyDataSetChanged()
            }
        }
    }

    fun getRealPathFromURI(contentUri: Uri?): String? {
        var cursor: Cursor? = null
        // Reads the MediaStore DATA column of the first row returned for contentUri. A null URI or
        // a missing activity gives a null cursor and a null result, and the finally block closes
        // any cursor that was opened.
        return try {
            val proj =
                arrayOf(MediaStore.Images.Media.DATA)
            cursor = contentUri?.let {
                activity?.contentResolver?.query(it,
                    proj, null, null, null)
            }
            val column_index: Int? = cursor?.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            cursor?.moveToFirst()
            column_index?.let { cursor?.getString(it) }
        } finally {
            cursor?.close()
        }
    }

    override fun showLoading() {
        super.showLoading()
        // Adds this screen's own progress animation on top of the base loading behaviour.
        mBinding?.actTabImageGoogleProgress?.visibility = View.VISIBLE
        mBinding?.actTabImageGoogleProgress?.playAnimation()
    }

    override fun hideLoading() {
        super.hideLoading()
        mBinding?.actTabImageGoogleProgress?.visibility = View.GONE
        // Also hides the empty-album view, so a finished load never leaves it showing over the
        // grid.
        mBinding?.actTabImageNotFileEmpty?.visibility = View.GONE
        mBinding?.actTabImageGoogleProgress?.cancelAnimation()
    }

}
