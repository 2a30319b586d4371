/*
 * Two layout values that the sectioned list adapter switches between.
 */
package com.torteren.cleaner.selmevio.adapter

/**
 * How the sectioned list lays out its files: a grid of thumbnails or one row per file.
 */
enum class RecyclerViewType {
    GRID, LINEAR_HORIZONTAL
}
