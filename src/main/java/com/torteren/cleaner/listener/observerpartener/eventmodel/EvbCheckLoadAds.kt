/*
 * ObserverAction subtype with no data, so its class alone is the signal.
 */
package com.torteren.cleaner.listener.observerpartener.eventmodel

class EvbCheckLoadAds : ObserverAction()
