/*
 * Keeps a list of observers and hands each posted value to every registered one, in registration
 * order; registering an observer that is already in the list has no effect.
 */
package com.torteren.cleaner.listener.observerpartener

class ObserverUtils<T> : Subject<ObserverInterface<T>, T> {
    override fun registerObserver(observer: ObserverInterface<T>) {
        if (!observers.contains(observer))
            observers.add(observer)
    }

    override fun removeObserver(observer: ObserverInterface<T>) {
        observers.remove(observer)
    }

    override fun notifyObservers(notify: T) {
        for (items in observers) {
            items.notifyAction(notify)
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(): ObserverUtils<Any> {
            // Lazily creates one shared ObserverUtils<Any> on the first call and returns that same
            // instance afterwards.
            if (instance == null) instance = ObserverUtils()
            return instance!!
        }

        private var instance: ObserverUtils<Any>? = null
    }

    private val observers = mutableListOf<ObserverInterface<T>>()
}
