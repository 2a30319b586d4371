/*
 * Event carrying a Config.FUNCTION value in mFunction to observers.
 */
package com.ralrobex.booster.listener.ObserverPartener.eventModel

import com.torteren.cleaner.utils.Config

class EvbOpenFunc (var mFunction: Config.FUNCTION): ObserverAction()
