/*
 * Runs the fragment's duplicate scan for document files and returns the resulting list.
 */
package com.torteren.cleaner.selmevio

import com.torteren.cleaner.selmevio.model.DuplicateOb

internal class ScanFileResultDoc(
    private val fragment: MainDupFragment
) {
    // 4 selects the document file scan
    operator fun invoke(): ArrayList<DuplicateOb> = fragment.scanDupFile(4)
}
