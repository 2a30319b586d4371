/*
 * Shows the byte count held in a shared LongRef, so a caller can change the value and then call
 * update to refresh the RAM label.
 */
package com.torteren.cleaner.screen.junkfile

import com.torteren.cleaner.utils.Toolbox

import kotlin.jvm.internal.Ref

class ProgressRamTextUpdater(private val junkFile: ActFirstJunkFile, private val progress: Ref.LongRef) {
    fun update() {
        junkFile.mBinding?.tvSizeRam?.text = Toolbox.formatDataSize(progress.element)
    }
}
