/*
 * Holds a back action that does nothing, private to this file.
 */
package com.torteren.cleaner.screen.processmanager

private val noOpActionBack: () -> Unit = {}
