/*
 * Open base type with no members, extended by the Evb event classes.
 */
package com.torteren.cleaner.listener.observerpartener.eventmodel

open class ObserverAction {
}
