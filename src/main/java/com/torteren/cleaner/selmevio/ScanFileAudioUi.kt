/*
 * Reveals the audio duplicate container and its action, hides the empty-state view, and shows the
 * formatted total audio size.
 */
package com.torteren.cleaner.selmevio

import android.view.View
import com.torteren.cleaner.utils.Toolbox
import kotlin.jvm.internal.Ref

internal class ScanFileAudioUi(
    private val fragment: MainDupFragment,
    private val sizeItemAudios: Ref.LongRef
) {
    operator fun invoke() {
        fragment.mBinding?.mainDupAudioDupContainer?.setVisibility(View.VISIBLE)
        fragment.mBinding?.mainDupAudioDupNoJunk?.setVisibility(View.GONE)
        fragment.mBinding?.actDuplicateAudio?.setVisibility(View.VISIBLE)
        // The size is read from the shared box at call time, and a null binding skips every step.
        fragment.mBinding?.mainDupInfornameSizeAudios?.setText(Toolbox.formatDataSize(sizeItemAudios.element))
    }
}
