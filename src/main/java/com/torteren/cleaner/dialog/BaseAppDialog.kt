/*
 * Adds a dialog fragment through a transaction that uses its class name as the tag.
 */
package com.torteren.cleaner.dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * A dialog shown at most once at a time: its class name is the tag, and a second show while one
 * is up does nothing. State loss is allowed, so a show after the host saved its state still
 * goes through.
 */
open class BaseAppDialog : DialogFragment() {

    fun show(manager: FragmentManager?) {
        manager ?: return
        // The runtime class is used, so each subclass gets its own tag and two different dialogs
        // never block each other.
        val tag = this::class.java.name
        if (manager.findFragmentByTag(tag) != null || isAdded) return
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
    }
}
