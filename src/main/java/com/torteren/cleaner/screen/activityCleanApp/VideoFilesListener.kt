/*
 * Handles video-loading callbacks for the cleaner screen. Loaded videos are appended to main's
 * list; a non-empty result shows the videos card with a count and up to four suggestions, while an
 * empty one hides it. The reported total size updates its label and main's grand total. View work
 * is posted to the UI thread.
 */
package com.torteren.cleaner.screen.activityCleanApp

import android.view.View

import com.torteren.cleaner.R
import com.torteren.cleaner.screen.loadfile.LoadFileVideos
import com.torteren.cleaner.utils.Toolbox
import com.torteren.cleaner.utils.getfile.ItemList

class VideoFilesListener(private val main: CleanCacheAppOtherMain) : LoadFileVideos.OnLoadVideosFilesListener {
    override fun onLoadFile(arrVideos: ArrayList<ItemList>?) {
        main.activity?.runOnUiThread {
            // Appends, so each callback adds to whatever the list already holds.
            arrVideos?.let { main.listItemFileVideos.addAll(it) }
            // Only an empty, non-null list hides the card; null falls to the else branch.
            if (arrVideos != null && arrVideos.size == 0) {
                main.isShowVideos = false
                val mInfor = main.view!!.findViewById<View>(R.id.clean_CacheShowInfor)
                mInfor?.visibility = View.VISIBLE
                (main.mBinding?.cleanCacheShowInfor?.actCleanAppVideos)?.let {
                    it.visibility = View.GONE
                }
            } else {
                (main.mBinding?.cleanCacheShowInfor?.actCleanAppVideos)?.visibility = View.VISIBLE
                main.isShowVideos = true
                val fm = String.format(main.getStringRes(R.string.clean_file_videos_app), arrVideos?.size.toString())
                main.arrVideosSuggest.clear()
                // Keeps the first four videos in list order, e.g. 10 found gives 4 suggestions.
                arrVideos?.forEach {
                    if (main.arrVideosSuggest.size < 4) main.arrVideosSuggest.add(it)
                }
                main.activity?.runOnUiThread {
                    main.mAdapterSuggetVideosApp?.updateNotifyData(main.arrVideosSuggest)
                    (main.mBinding?.cleanCacheShowInfor?.actCleanAppNumberVideos)?.text = fm
                }
            }
        }
    }

    override fun loadNameFile(nameFile: String) {}
    override fun totalLongFile(longFile: Long) {
        main.activity?.runOnUiThread {
            (main.mBinding?.cleanCacheShowInfor?.actCleanAppTotalSizeVideos)?.text = Toolbox.formatSize(longFile)
        }
        // A reload replaces the videos' share of the total instead of adding it again.
        main.longTotalData += longFile - main.longVideosData
        // Example: total 500, previous videos 200, new 300 gives 600; 300 is then stored for the
        // next call.
        main.longVideosData = longFile
    }
}
