/*
 * Open base class with no members, which the event classes extend.
 */
package com.ralrobex.booster.listener.ObserverPartener.eventModel

open class ObserverAction {
}
