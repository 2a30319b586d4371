/*
 * Shows the storage-used label, then the progress formatted by Toolbox and a percent sign, in
 * optimalPower; nothing happens while the binding is null.
 */
package com.torteren.cleaner.screen.main.home

import com.torteren.cleaner.R
import com.torteren.cleaner.utils.Toolbox

internal fun FragmentHome.storageUsedTextUpdate(progress: Float) {
    mBinding?.optimalPower?.text =
        "${getStringRes(R.string.storaged_used)} ${Toolbox.convertToFormat(progress)}%"
}
