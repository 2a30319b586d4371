/*
 * An empty lambda: invoking it has no effect and returns Unit.
 */
package com.torteren.cleaner.screen.cputemp

internal val ActionBackNoOp: () -> Unit = {}
