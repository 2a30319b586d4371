/*
 * Reuses AdapterCleanFunction's binding and click handling unchanged; only the listener type
 * differs.
 */
package com.torteren.cleaner.adapter

import com.torteren.cleaner.utils.Config

/**
 * The grid of installed social apps whose cache can be cleaned; a tap reports the app's feature.
 */
class AdapterCleanAppFunction(
    lstFunction: List<Config.FUNCTION>,
    typeDisplay: Config.TYPE_DISPLAY_ADAPTER
) : AdapterCleanFunction(lstFunction, typeDisplay) {

    /**
     * Adds nothing to ClickItemListener; an instance is passed to setmClickItemListener.
     */
    interface ClickItemAppListener : ClickItemListener
}
