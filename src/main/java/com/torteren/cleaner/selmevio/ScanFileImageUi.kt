/*
 * Reveals the image duplicate container and its action, hides the empty-state view, and shows the
 * formatted total image size.
 */
package com.torteren.cleaner.selmevio

import android.view.View
import com.torteren.cleaner.utils.Toolbox
import kotlin.jvm.internal.Ref

internal class ScanFileImageUi(
    private val fragment: MainDupFragment,
    private val sizeItemImage: Ref.LongRef
) {
    operator fun invoke() {
        fragment.mBinding?.mainDupImageDupContainer?.setVisibility(View.VISIBLE)
        fragment.mBinding?.mainDupImageDupNoJunk?.setVisibility(View.GONE)
        fragment.mBinding?.actDuplicateImage?.setVisibility(View.VISIBLE)
        // The size comes from the shared box at call time, and a null binding makes every line a
        // no-op.
        fragment.mBinding?.mainDupInfornameSizeImg?.setText(Toolbox.formatDataSize(sizeItemImage.element))
    }
}
