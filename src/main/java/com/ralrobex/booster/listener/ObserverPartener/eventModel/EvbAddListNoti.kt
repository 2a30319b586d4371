/*
 * Event that carries a list of NotifiModel entries to observers.
 */
package com.ralrobex.booster.listener.ObserverPartener.eventModel

import com.torteren.cleaner.model.NotifiModel

class EvbAddListNoti(var lst: List<NotifiModel>) : ObserverAction()
