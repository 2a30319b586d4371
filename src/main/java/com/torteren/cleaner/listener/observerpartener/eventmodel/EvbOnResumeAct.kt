/*
 * Data-free ObserverAction subtype that observers tell apart by its class.
 */
package com.torteren.cleaner.listener.observerpartener.eventmodel

class EvbOnResumeAct : ObserverAction()
