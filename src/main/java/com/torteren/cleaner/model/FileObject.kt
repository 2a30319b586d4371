package com.torteren.cleaner.model

/**
 * A file found by a media query; lastModify is in milliseconds.
 */
data class FileObject(val path: String, val nameFile: String, val lastModify: Long)
