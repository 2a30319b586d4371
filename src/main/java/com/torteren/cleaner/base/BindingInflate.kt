/*
 * Inflates a data-binding layout of the reified type T from this ViewGroup's context, passing the
 * group as parent but never attaching the inflated view to it.
 */
package com.torteren.cleaner.base

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

inline fun <reified T : ViewDataBinding> ViewGroup.bindingInflate(@LayoutRes resourceId: Int): T {
    // Giving the parent with attach false lets its layout params apply while the caller decides
    // where the root view goes.
    return DataBindingUtil.inflate<T>(LayoutInflater.from(context), resourceId, this, false)
}
