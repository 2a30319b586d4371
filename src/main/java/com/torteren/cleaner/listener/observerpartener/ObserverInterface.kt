/*
 * Observer contract that receives each value of type T through notifyAction.
 */
package com.torteren.cleaner.listener.observerpartener

interface ObserverInterface<T> {
    fun notifyAction(action: T)
}
