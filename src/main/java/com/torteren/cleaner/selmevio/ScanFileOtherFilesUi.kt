/*
 * Reveals the container for other duplicate files and its action, hides the empty-state view, and
 * shows their formatted total size.
 */
package com.torteren.cleaner.selmevio

import android.view.View
import com.torteren.cleaner.utils.Toolbox
import kotlin.jvm.internal.Ref

internal class ScanFileOtherFilesUi(
    private val fragment: MainDupFragment,
    private val sizeItemOtherFiles: Ref.LongRef
) {
    operator fun invoke() {
        fragment.mBinding?.mainDupOtherDupContainer?.setVisibility(View.VISIBLE)
        fragment.mBinding?.mainDupOtherFileDupNoJunk?.setVisibility(View.GONE)
        fragment.mBinding?.actDuplicateOtherFile?.setVisibility(View.VISIBLE)
        // The box is read at call time, so this shows the running total, and a null binding skips
        // every step.
        fragment.mBinding?.mainDupInfornameSizeOtherFile?.setText(Toolbox.formatDataSize(sizeItemOtherFiles.element))
    }
}
