/*
 * searchAppInfo answers through its callback, whose list may hold nulls, while loadAppInfo answers
 * through the view's loadAppInfoSuccess.
 */
package com.torteren.cleaner.lock.mvp.contract

import android.content.Context
import com.torteren.cleaner.lock.model.LockInfoComm

/**
 * The list of apps that can be locked: the presenter loads or searches it and the view shows it.
 */
interface MainContractLock {
    interface View {
        fun loadAppInfoSuccess(list: MutableList<LockInfoComm>)
        fun showProgressbar(isShow: Boolean)
    }

    interface Presenter {
        fun loadAppInfo(context: Context)
        fun searchAppInfo(search: String, callback: (List<LockInfoComm?>) -> Unit)
        fun onDestroy()
    }
}
