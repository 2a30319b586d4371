/*
 * Gives fragments a null default header and a string lookup that returns empty when the fragment
 * is detached or the id is missing.
 */
package com.torteren.cleaner.screen

import android.view.View
import androidx.fragment.app.Fragment

/**
 * Plain base of the fragments that tabs and pagers hold, outside the BaseFragment shell.
 */
open class FragmentBase : Fragment() {

    open fun initHeaderView(): View? {
        return null
    }

    fun getStringRes(res: Int): String {
        return try {
            context?.resources?.getString(res) ?: ""
        } catch (e: Exception) {
            ""
        }
    }
}
