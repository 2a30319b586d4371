/*
 * Generic contract for registering, removing and notifying observers of type T with values of type
 * K.
 */
package com.torteren.cleaner.listener.observerpartener

interface Subject<T, K> {
    fun registerObserver(observer: T)
    fun removeObserver(observer: T)
    fun notifyObservers(notify: K)
}
