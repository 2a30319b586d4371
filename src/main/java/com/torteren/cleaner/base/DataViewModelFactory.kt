/*
 * Creates view models by calling their public no-argument constructor through reflection; the
 * stored context is never passed to them.
 */
package com.torteren.cleaner.base

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class DataViewModelFactory(val context: Context) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return try {
            // Only these two exceptions are wrapped. A class without a public no-argument
            // constructor throws NoSuchMethodException unchanged.
            modelClass.getConstructor().newInstance() as T
        } catch (e: InstantiationException) {
            throw RuntimeException(e.message + " InstantiationException")
        } catch (e: java.lang.IllegalArgumentException) {
            throw RuntimeException(e.message + " IllegalArgumentException")
        }
    }
}
