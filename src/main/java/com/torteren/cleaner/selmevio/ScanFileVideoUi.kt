/*
 * Reveals the video duplicate container and its action, hides the empty-state view, and shows the
 * formatted total video size.
 */
package com.torteren.cleaner.selmevio

import android.view.View
import com.torteren.cleaner.utils.Toolbox
import kotlin.jvm.internal.Ref

internal class ScanFileVideoUi(
    private val fragment: MainDupFragment,
    private val sizeItemVideo: Ref.LongRef
) {
    operator fun invoke() {
        fragment.mBinding?.mainDupVideoDupContainer?.setVisibility(View.VISIBLE)
        fragment.mBinding?.mainDupVideoDupNoJunk?.setVisibility(View.GONE)
        fragment.mBinding?.actDuplicateVideos?.setVisibility(View.VISIBLE)
        // The size is taken from the shared box when invoked, and a null binding skips every step.
        fragment.mBinding?.mainDupInfornameSizeVideos?.setText(Toolbox.formatDataSize(sizeItemVideo.element))
    }
}
