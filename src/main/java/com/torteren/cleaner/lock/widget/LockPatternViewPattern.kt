/*
 * Only the finished pattern is passed on; start, clear and per-cell events are ignored.
 */
package com.torteren.cleaner.lock.widget

/**
 * Listens to a ViewLockPattern and hands each finished pattern to the screen's callback.
 */
class LockPatternViewPattern(mLockPatternView: ViewLockPattern?) :
    ViewLockPattern.OnPatternListener {
    private var mPatternListener: ((List<ViewLockPattern.Cell>) -> Unit)? = null

    /**
     * There is one callback at a time: setting another replaces the first, and while none is set,
     * finished patterns are dropped.
     */
    fun setPatternListener(patternListener: (List<ViewLockPattern.Cell>) -> Unit) {
        mPatternListener = patternListener
    }

    override fun onPatternStart() {
    }

    override fun onPatternCleared() {
    }

    override fun onPatternCellAdded(pattern: List<ViewLockPattern.Cell>) {
    }

    override fun onPatternDetected(pattern: List<ViewLockPattern.Cell>) {
        mPatternListener?.invoke(pattern)
    }
}
