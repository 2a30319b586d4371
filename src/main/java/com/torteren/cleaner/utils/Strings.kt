package com.torteren.cleaner.utils

/**
 * String constants and string helpers
 */
object Strings {

    const val COLOR_HTML_RED = "#EF451C"
    const val EMPTY = ""

    // Names of the dummy files used with the recycle bin folder
    const val DUMMY_FILE = ".CleanPhoneDummyFile.exfm"
    /**
     * Dot prefix keeps these files hidden in file listings.
     */
    const val DUMMY_FILE_WRITE = ".CleanPhoneDummyWriteFile.exfm"

    // Name of the recycle bin folder
    const val EX_RECYCLE_BIN_FOLDER = ".clRecycleBinFolder"
    // Text tag for recycle bin files
    const val EX_RECYCLE_BIN_TAG = "CL_RECYCLE_BIN_TAG"

    /**
     * Takes the last single digit found, not the last whole number: "copy (12)" gives 2. Strings
     * with no digit give 1.
     */
    fun String.findLastRenameNumber(): Int = try {
        val regex = Regex("([0-9])")
        val index = regex.findAll(this)
        if (index.count() > 0) {
            index.last().value.toInt()
        } else 1
    } catch (e: Exception) {
        1
    }

    /**
     * Replaces only the last occurrence, e.g. "a.b.c".replaceLast(".", "_") gives "a.b_c"; with no
     * match the string comes back unchanged.
     */
    fun String.replaceLast(substring: String, replacement: String): String {
        val index = lastIndexOf(substring)
        if (index == -1) return this

        val beforeLast = this.substring(0, index)
        val afterLast = this.substring(index + substring.length)
        return "$beforeLast$replacement$afterLast"
    }
}
