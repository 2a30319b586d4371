/*
 * Shows the private album's videos in a grid and lets the user add a new one with the camera.
 * LockFileViewModel supplies a LiveData list; each emission is turned into ItemList rows and
 * handed to a four-column FileItemAlbumAdapter. Taps on items and on the gallery button open a
 * detail screen or a gallery picker. ActTabAlbumPrivate.mTypeFromCheck decides whether
 * pushScreenPrivateAlbumFromSecurity or pushScreenPrivateAlbum is used. The camera path inserts a
 * MediaStore video row, records into it, and on success runs MoveFilesToPrivate, with showLoading
 * and hideLoading bracketing the wait.
 */
package com.torteren.cleaner.screen.privateAlbum.privateAlbum

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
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
import java.util.LinkedHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FragmentVideoAlbumPrivate : BaseFragment<FragmentImagePrivateAlbumBinding>(), ItemClickListener {
    /**
     * Stays null when initViews runs without an attached activity; every later use goes through ?.
     * so those calls are skipped.
     */
    private var fileItemAlbumAdapter: FileItemAlbumAdapter? = null
    /**
     * Created in initViews through DataViewModelFactory; updateListData reads it, so it must run
     * after that assignment.
     */
    var mViewModel: LockFileViewModel? = null
    var resultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Set by dispatchTakePictureIntent before the camera starts; the result callback reads it to
     * decide whether there is anything to move.
     */
    var uri_image: Uri? = null
    /**
     * Cleared and refilled on every LiveData emission; the same instance is given to the adapter
     * constructor and to updateFileImageAlbum.
     */
    var listImagesPrivateAlbum: ArrayList<ItemList> = ArrayList<ItemList>()
    var lstChildItems: LinkedHashMap<GroupItemFile, ItemList> = LinkedHashMap<GroupItemFile, ItemList>()
    val REQUEST_IMAGE_CAPTURE: Int = 1
    var listFileMove: ArrayList<HomeSubListDto> = ArrayList<HomeSubListDto>()


    init {
        this.isInitBackAction = false
        this.mIsCustomLoading = true
    }

    override fun initViews() {
         // The camera button records video into a MediaStore row rather than taking a picture.
         mBinding?.actTabImageCamera?.setOnClickListener {
             dispatchTakePictureIntent()
         }
        // Falls back to the application context if the fragment is not attached.
        val factory = DataViewModelFactory(context ?: MyCleanApp.context())
        mViewModel =
            ViewModelProvider(this, factory).get(LockFileViewModel::class.java)
        // The progress animation runs from the start and stops only when hideLoading is called
        // from updateListData.
        mBinding?.actTabImageGoogleProgress?.playAnimation()

        fileItemAlbumAdapter = activity?.let {
            FileItemAlbumAdapter(
                listImagesPrivateAlbum,
                it,
                object : FileItemAlbumAdapter.OnClickItemListener {
                    override fun clickItem(itemFIle: ItemList, isCheckBoxImg: Boolean?) {
                        // clickItem and clickOpenFile behave the same: both open
                        // FragmentViewerDetailImage for the item's path, and only the push method
                        // differs with mTypeFromCheck.
                        if (ActTabAlbumPrivate.Companion.mTypeFromCheck) {
                            this@FragmentVideoAlbumPrivate.pushScreenPrivateAlbumFromSecurity(
                                FragmentViewerDetailImage.Companion.newInstance(itemFIle?.path),
                                FragmentViewerDetailImage::class.java.name
                            )
                        } else {
                            this@FragmentVideoAlbumPrivate.pushScreenPrivateAlbum(
                                FragmentViewerDetailImage.Companion.newInstance(itemFIle?.path),
                                FragmentViewerDetailImage::class.java.name
                            )
                        }


                    }

                    override fun clickOpenFile(itemFIle: ItemList) {
                        if (ActTabAlbumPrivate.Companion.mTypeFromCheck) {
                            this@FragmentVideoAlbumPrivate.pushScreenPrivateAlbumFromSecurity(
                                FragmentViewerDetailImage.Companion.newInstance(itemFIle?.path),
                                FragmentViewerDetailImage::class.java.name
                            )
                        } else {
                            this@FragmentVideoAlbumPrivate.pushScreenPrivateAlbum(
                                FragmentViewerDetailImage.Companion.newInstance(itemFIle?.path),
                                FragmentViewerDetailImage::class.java.name
                            )
                        }


                    }
                },
                false
            )
        }
        // Four cells per row.
        mBinding?.actImageAlbumPrivateRcv?.layoutManager =
            GridLayoutManager(activity, 4)
        mBinding?.actImageAlbumPrivateRcv?.adapter = fileItemAlbumAdapter
        mBinding?.actTabImageSellectGallery?.setOnClickListener(View.OnClickListener {
            Log.d(
                "setToolbar",
                "setToolbar: mTypeFromCheck " + ActTabAlbumPrivate.Companion.mTypeFromCheck
            )

            if (ActTabAlbumPrivate.Companion.mTypeFromCheck) {
                this@FragmentVideoAlbumPrivate.pushScreenPrivateAlbumFromSecurity(
                    ActTabSellectAlbumGallery.Companion.newInstance(),
                    ActTabSellectAlbumGallery::class.java.getName()
                )
            } else {
                this@FragmentVideoAlbumPrivate.pushScreenPrivateAlbum(
                    ActTabSellectAlbumGallery.Companion.newInstance(),
                    ActTabSellectAlbumGallery::class.java.getName()
                )
            }

        })


        // registerForActivityResult must be called before the fragment reaches STARTED, so this
        // registration belongs in initViews.
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data
                showLoading()
                // A null Uri means the MediaStore insert failed, so there is nothing to move and
                // the loader is hidden straight away.
                if (uri_image != null && uri_image!!.path != null) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        MoveFilesToPrivate(this@FragmentVideoAlbumPrivate).moveFiles()
                    }
                } else {
                    hideLoading()
                }

            }
        }
        // Starts observing the private video list once the adapter and view model exist.
        updateListData()

    }

    override fun initActions() {

    }

    /**
     * Before leaving the app for the camera, turns off setEnableShowResumeOpenAds. It then inserts
     * an empty external video row and passes its Uri as EXTRA_OUTPUT, so the capture app writes
     * into that row.
     */
    private fun dispatchTakePictureIntent() {
        val values = ContentValues()
        setEnableShowResumeOpenAds(false)
        values.put(MediaStore.Video.Media.TITLE, "New picture")
        values.put(MediaStore.Video.Media.DESCRIPTION, "From camera")
        // insert may return null, for example with no activity; EXTRA_OUTPUT is then null and the
        // result callback takes its hideLoading branch.
        uri_image = activity?.getContentResolver()?.insert(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values
        )
        val takePictureIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri_image)
        resultLauncher?.launch(takePictureIntent)
    }

    internal fun updateListData() {
        // A null result, when mViewModel or the LiveData is missing, skips observing and only
        // hides the loader.
        val listViewModel = mViewModel?.getAllPrivateVideoFile(activity)
        if (listViewModel != null) {
            // The fragment is the lifecycle owner, so emissions arrive only while it is at least
            // STARTED.
            listViewModel.observe(this, Observer {
                listImagesPrivateAlbum.clear()
                // The cast throws ClassCastException if the emitted value is not an ArrayList of
                // HomeSubListDto.
                for (dto in it as ArrayList<HomeSubListDto>) {
                    // The raw date and its formatted form from UtilsLoadAllFile.getDateFile are
                    // both stored. The size label comes from the backing file.
                    listImagesPrivateAlbum.add(
                        ItemList(
                            dto.path,
                            dto.name,
                            "0", false,
                            dto.date, UtilsLoadAllFile.getDateFile(dto.date),
                            1,
                            UtilsLoadAllFile.getFolderSizeLabel(dto.file)
                        )
                    )
                }
                updateFileImageAlbum(listImagesPrivateAlbum)
                // hideLoading below hides the empty view again. For an empty list, the view shows
                // up only when the 1000 ms runnable in updateFileImageAlbum fires: at 0 ms it is
                // visible, hideLoading hides it, and at 1000 ms it is visible again.
                if (listImagesPrivateAlbum.size > 0) {
                    mBinding?.actTabImageNotFileEmpty?.visibility = View.GONE
                } else {
                    mBinding?.actTabImageNotFileEmpty?.visibility = View.VISIBLE
                }
                hideLoading()
            })
        }else{
            hideLoading()
        }
    }

    fun getRealPathFromURI(contentUri: Uri?): String? {
        // Reads the DATA column, the file-system path of the MediaStore row. A null Uri or a null
        // cursor returns null.
        val proj = arrayOf<String>(MediaStore.Video.Media.DATA)
        val cursor: Cursor? = if (contentUri != null) {
            activity?.getContentResolver()?.query(contentUri, proj, null, null, null)
        } else {
            null
        }
        try {
            val column_index: Int? =
                cursor?.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
            cursor?.moveToFirst()
            return if (column_index == null || cursor == null) null else cursor.getString(column_index)
        } finally {
            cursor?.close()
        }
    }


    /**
     * A non-empty list shows the grid and sends the list to the adapter at once. An empty list
     * hides the grid and shows the empty view after a one-second delay.
     */
    fun updateFileImageAlbum(itemFIle: ArrayList<ItemList>) {
        if (itemFIle.size > 0) {
            mBinding?.actTabImageNotFileEmpty?.visibility = View.GONE
            mBinding?.actImageAlbumPrivateRcv?.visibility = View.VISIBLE
            fileItemAlbumAdapter?.updateFileAlbum(itemFIle)
        } else {
            // Show the empty state after a short delay
            Handler(Looper.getMainLooper()).postDelayed(Runnable {
                // mBinding is read when the runnable fires, a second after posting, not when it is
                // posted.
                mBinding?.actImageAlbumPrivateRcv?.visibility = View.GONE
                mBinding?.actTabImageNotFileEmpty?.visibility = View.VISIBLE
            }, 1000)

        }

    }

    /**
     * Adds this fragment's own progress animation on top of the base class behaviour.
     */
    override fun showLoading() {
        super.showLoading()
        mBinding?.actTabImageGoogleProgress?.visibility = View.VISIBLE
        mBinding?.actTabImageGoogleProgress?.playAnimation()
    }

    override fun hideLoading() {
        super.hideLoading()
        // Also hides the empty-state view, which is why updateFileImageAlbum re-shows it later
        // instead of relying on updateListData.
        mBinding?.actTabImageGoogleProgress?.visibility = View.GONE
        mBinding?.actTabImageNotFileEmpty?.visibility = View.GONE
        mBinding?.actTabImageGoogleProgress?.cancelAnimation()
    }
    /**
     * Both ItemClickListener callbacks do nothing here; taps go through the adapter's
     * OnClickItemListener instead.
     */
    override fun itemClicked(item: ItemList?) {
    }

    override fun itemClicked(groupItem: GroupItemFile?) {
    }

    override fun initData() {

    }


    override fun getContentViewResId(): Int {
        // Reuses the image private-album layout, so the binding's image-named views serve videos
        // here.
        return R.layout.fragment_image_private_album
    }

    companion object {
        const val RICK_TIME: Int = 600

        /**
         * The fragment gets an empty arguments Bundle; it reads nothing from it.
         */
        fun newInstance(): FragmentVideoAlbumPrivate {
            val args = Bundle()
            val fragment = FragmentVideoAlbumPrivate()
            fragment.arguments = args
            return fragment
        }
    }

}
