/*
 * Fragment transaction helpers on AppCompatActivity. Both commit with commitAllowingStateLoss, so
 * a call after the activity saved its state still goes through instead of throwing. The back-stack
 * entry uses the same tag as the fragment.
 */
package com.torteren.cleaner.base

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * Puts fragment over the screens already in frameId, without a transition animation; with
 * addToBackStack, back (popBackStack) brings the screen underneath back. Nothing is added when
 * fromFragment, the screen asking for it, has already left its activity (a late ad callback).
 */
fun AppCompatActivity.addFragmentWithNoAnimation(
    fromFragment: Fragment?,
    fragment: Fragment,
    tag: String,
    frameId: Int,
    addToBackStack: Boolean = true,
    setReorderingAllowed: Boolean = true
) {
    // A null fromFragment skips this check and always adds.
    if (fromFragment != null && !fromFragment.isAdded) return
    supportFragmentManager.beginTransaction().apply {
        setReorderingAllowed(setReorderingAllowed)
        add(frameId, fragment, tag)
        if (addToBackStack) addToBackStack(tag)
    }.commitAllowingStateLoss()
}

/**
 * Replaces the screens in frameId with fragment.
 */
fun AppCompatActivity.replaceFragment(
    fragment: Fragment,
    tag: String,
    frameId: Int,
    addToBackStack: Boolean,
    setReorderingAllowed: Boolean
) {
    supportFragmentManager.beginTransaction().apply {
        setReorderingAllowed(setReorderingAllowed)
        // replace removes every fragment currently in frameId, not only the top one, before adding
        // this one.
        replace(frameId, fragment, tag)
        if (addToBackStack) addToBackStack(tag)
    }.commitAllowingStateLoss()
}
