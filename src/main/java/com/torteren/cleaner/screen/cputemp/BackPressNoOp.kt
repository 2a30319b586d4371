/*
 * A second empty lambda; calling it does nothing and returns Unit.
 */
package com.torteren.cleaner.screen.cputemp

internal val BackPressNoOp: () -> Unit = {}
