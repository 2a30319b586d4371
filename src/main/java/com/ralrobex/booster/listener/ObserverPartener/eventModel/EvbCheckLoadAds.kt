/*
 * Marker event with no data, extending ObserverAction.
 */
package com.ralrobex.booster.listener.ObserverPartener.eventModel

class EvbCheckLoadAds : ObserverAction()
