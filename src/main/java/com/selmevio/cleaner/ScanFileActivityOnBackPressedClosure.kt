/*
 * Wraps a back-action lambda as a function object that runs it.
 */
package com.selmevio.cleaner

internal class ScanFileActivityOnBackPressedClosure(private val actionBack: () -> Unit) : () -> Unit {
    override fun invoke() = actionBack()
}
