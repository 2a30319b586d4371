/*
 * Runs the fragment's duplicate scan for audio files and returns the resulting list.
 */
package com.torteren.cleaner.selmevio

import com.torteren.cleaner.selmevio.model.DuplicateOb

internal class ScanFileResultAudio(
    private val fragment: MainDupFragment
) {
    // 3 selects the audio file scan
    operator fun invoke(): ArrayList<DuplicateOb> = fragment.scanDupFile(3)
}
