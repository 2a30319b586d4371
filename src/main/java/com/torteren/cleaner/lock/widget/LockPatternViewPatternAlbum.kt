/*
 * Adapts ViewLockPatternAlbum's four callbacks to one Kotlin function. Only a finished pattern is
 * passed on; the start, clear and per-cell events are ignored.
 */
package com.torteren.cleaner.lock.widget

/**
 * Listens to a ViewLockPatternAlbum and hands each finished pattern to the screen's callback.
 */
class LockPatternViewPatternAlbum(mLockPatternView: ViewLockPatternAlbum?) :
    ViewLockPatternAlbum.OnPatternListener {
    /**
     * Null until setPatternListener is called, and the safe call below drops any pattern detected
     * before then.
     */
    private var mPatternListener: ((List<ViewLockPatternAlbum.Cell>) -> Unit)? = null

    fun setPatternListener(patternListener: (List<ViewLockPatternAlbum.Cell>) -> Unit) {
        mPatternListener = patternListener
    }

    override fun onPatternStart() {
    }

    override fun onPatternCleared() {
    }

    override fun onPatternCellAdded(pattern: List<ViewLockPatternAlbum.Cell>) {
    }

    override fun onPatternDetected(pattern: List<ViewLockPatternAlbum.Cell>) {
        mPatternListener?.invoke(pattern)
    }
}
