/*
 * Reveals the document duplicate container and its action, hides the empty-state view, and shows
 * the formatted total document size.
 */
package com.torteren.cleaner.selmevio

import android.view.View
import com.torteren.cleaner.utils.Toolbox
import kotlin.jvm.internal.Ref

internal class ScanFileDocUi(
    private val fragment: MainDupFragment,
    private val sizeItemDocFiles: Ref.LongRef
) {
    operator fun invoke() {
        fragment.mBinding?.mainDupDocDupContainer?.setVisibility(View.VISIBLE)
        fragment.mBinding?.mainDupDocDupNoJunk?.setVisibility(View.GONE)
        fragment.mBinding?.actDuplicateDocs?.setVisibility(View.VISIBLE)
        // The box is read when invoked, so the text shows the total reached so far, and a null
        // binding skips every step.
        fragment.mBinding?.mainDupInfornameSizeDocsFile?.setText(Toolbox.formatDataSize(sizeItemDocFiles.element))
    }
}
