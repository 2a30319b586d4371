/*
 * Called with the adapter position of the item the list settled on.
 */
package com.torteren.cleaner.listener

/**
 * The item a snapping list rests on changed.
 */
interface OnSnapPositionChangeListener {
    fun onSnapPositionChange(position: Int)
}
