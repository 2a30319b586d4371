/*
 * Accepts every entry that is not a directory, whatever its type.
 */
package com.torteren.cleaner.viewmodel

import java.io.File

val RecycleBinFileFilter: (file: File) -> Boolean = {
    !it.isDirectory
}
