/*
 * Receives image scan results for the app being cleaned and writes them into the shared screen
 * state. Size callbacks adjust the running total. Each file batch is appended to the image list,
 * toggles the images row and refreshes a preview of up to four images with a count label.
 */
package com.torteren.cleaner.screen.activityCleanApp

import android.view.View
import com.torteren.cleaner.R
import com.torteren.cleaner.utils.Toolbox
import com.torteren.cleaner.screen.loadfile.LoadFileImages
import com.torteren.cleaner.utils.getfile.ItemList

class ScanImagesListener(
    private val main: CleanCacheAppOtherMain
) : LoadFileImages.OnLoadImageFilesListener {

    override fun loadNameFile(nameFile: String) {

    }

    /**
     * Only the label update is posted to the UI thread; the images' share of the total is replaced
     * on the calling thread.
     */
    override fun totalLongFile(longFile: Long) {

        main.activity?.runOnUiThread {
            main.mBinding?.cleanCacheShowInfor?.cleanScreencleanScreentxtSizeImages?.text =
                Toolbox.formatSize(longFile)
        }
        // Subtracting the previous images size makes each call replace the images share instead of
        // adding to it: a total of 500 with images at 100, then longFile 300, gives 500 + 300 -
        // 100 = 700.
        main.longTotalData += longFile - main.longImagesData
        main.longImagesData = longFile
    }

    override fun onLoadFile(arrImages: ArrayList<ItemList>?) {
        main.activity?.runOnUiThread {
            if (arrImages != null) {
                main.listItemFileImages.addAll(arrImages)
            }
            // A null or empty batch hides the images row and clears isShowImages, even if earlier
            // batches added items to listItemFileImages.
            if (arrImages != null && arrImages.size >= 1) {
                main.isShowImages = true
                main.mBinding?.cleanCacheShowInfor?.actCleanAppImages?.visibility = View.VISIBLE
                // The count shows the size of this batch, not the size of the accumulated list.
                val nameFileImages = String.format(
                    main.getStringRes(R.string.clean_file_images_app),
                    "${arrImages.size}"
                )
                // keep at most four images as suggestions
                main.arrImagesSuggest.clear()
                for (index in arrImages) {
                    if (main.arrImagesSuggest.size <4){
                        main.arrImagesSuggest.add(index)
                    } else{
                        break
                    }

                }
               main.mAdapterSuggetImagesApp?.updateNotifyData(main.arrImagesSuggest)
                main.mBinding?.cleanCacheShowInfor?.cleanScreennumberFolderImage?.text =
                    nameFileImages
            } else {
                main.isShowImages = false
                main.mBinding?.cleanCacheShowInfor?.actCleanAppImages?.visibility = View.GONE
            }
        }

    }
}
