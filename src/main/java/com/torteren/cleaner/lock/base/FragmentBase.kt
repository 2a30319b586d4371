/*
 * Subclasses give a layout id and receive the inflated root in init once the view exists;
 * findViewById searches that same root.
 */
package com.torteren.cleaner.lock.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Base of the lock fragments: inflates getContentViewId and hands the view to init.
 */
abstract class FragmentBase : Fragment() {

    private var rootView: View? = null

    abstract fun getContentViewId(): Int
    abstract fun init(rootView: View)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching, since the fragment manager adds the returned view to the
        // container itself; the root is kept for findViewById.
        return inflater.inflate(getContentViewId(), container, false).also { rootView = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init(view)
    }

    /**
     * Returns null before onCreateView has run or when no view has the id; the view type comes
     * from the call site without a check.
     */
    fun <T : View> findViewById(id: Int): T? {
        return rootView?.findViewById(id)
    }
}
