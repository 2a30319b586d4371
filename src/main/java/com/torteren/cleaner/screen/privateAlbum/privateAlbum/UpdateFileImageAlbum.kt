/*
 * Shows the progress indicator, then after one second either shows the list filled with the given
 * items or, when there are none, waits a further second and shows the empty-state view instead.
 */
package com.torteren.cleaner.screen.privateAlbum.privateAlbum

import android.os.Handler
import android.os.Looper

import com.torteren.cleaner.utils.getfile.ItemList

import java.util.ArrayList

internal fun FragmentImageAlbumPrivate.updateFileImageAlbum(itemFile: ArrayList<ItemList>) {
    mBinding?.actTabImageGoogleProgress?.show()
    // Uses the main looper so the delayed view changes run on the UI thread.
    val handler = Handler(Looper.getMainLooper())
    handler.postDelayed({
        // The size is read when the callback runs, about one second after the call.
        if (itemFile.size > 0) {
            mBinding?.actTabImageGoogleProgress?.gone()
            mBinding?.actTabImageNotFileEmpty?.gone()
            mBinding?.actImageAlbumPrivateRcv?.show()

            fileItemAlbumAdapter?.updateFileAlbum(itemFile)
        } else {
            // Nothing to show: switch to the empty state after a further delay
            Handler(Looper.getMainLooper()).postDelayed({
                mBinding?.actTabImageGoogleProgress?.gone()
                mBinding?.actImageAlbumPrivateRcv?.gone()
                mBinding?.actTabImageNotFileEmpty?.show()

            }, 1000)
        }
    }, 1000)
}
