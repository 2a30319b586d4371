/*
 * An ExpandableListView whose nested adapter base forwards getChildView and getChildrenCount to
 * the abstract real variants. Subclasses still supply the group methods, ids and hasStableIds of
 * BaseExpandableListAdapter.
 */
package com.torteren.cleaner.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ExpandableListView

/**
 * The expandable list of the junk screens. Its adapters give their rows through getRealChildView
 * and getRealChildrenCount.
 */
class AnimatedExpandableListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ExpandableListView(context, attrs) {

    /**
     * Returns what expandGroup returns: true only when the group changed from collapsed to
     * expanded.
     */
    fun expandGroupWithAnimation(groupPos: Int): Boolean = expandGroup(groupPos)

    fun collapseGroupWithAnimation(groupPos: Int): Boolean = collapseGroup(groupPos)

    abstract class AnimatedExpandableListAdapter : BaseExpandableListAdapter() {

        // Called for every child row; convertView is a recycled row to reuse, or null.
        abstract fun getRealChildView(
            groupPosition: Int,
            childPosition: Int,
            isLastChild: Boolean,
            convertView: View?,
            parent: ViewGroup?
        ): View

        abstract fun getRealChildrenCount(groupPosition: Int): Int

        override fun getChildView(
            groupPosition: Int,
            childPosition: Int,
            isLastChild: Boolean,
            convertView: View?,
            parent: ViewGroup?
        ): View = getRealChildView(groupPosition, childPosition, isLastChild, convertView, parent)

        override fun getChildrenCount(groupPosition: Int): Int = getRealChildrenCount(groupPosition)
    }
}
