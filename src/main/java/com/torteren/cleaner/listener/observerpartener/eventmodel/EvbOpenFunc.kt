/*
 * ObserverAction subtype that carries one Config.FUNCTION value to observers.
 */
package com.torteren.cleaner.listener.observerpartener.eventmodel

import com.torteren.cleaner.utils.Config

class EvbOpenFunc(var mFunction: Config.FUNCTION) : ObserverAction()
