/*
 * Predicate that accepts every non-directory file and rejects directories.
 */
package com.torteren.cleaner.viewmodel

import java.io.File

val AllRecycleBinVideoFilter: (File) -> Boolean = { file: File -> !file.isDirectory }
