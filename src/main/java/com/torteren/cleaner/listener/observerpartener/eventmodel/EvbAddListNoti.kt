/*
 * ObserverAction subtype that carries a list of NotifiModel values.
 */
package com.torteren.cleaner.listener.observerpartener.eventmodel

import com.torteren.cleaner.model.NotifiModel

class EvbAddListNoti(var lst: List<NotifiModel>) : ObserverAction()
