/*
 * Two callbacks: showProgressbar toggles loading, and loadAppInfoSuccess delivers the loaded list,
 * whose entries may be null.
 */
package com.torteren.cleaner.screen.privateAlbum.contract

import com.torteren.cleaner.lock.model.LockInfoComm

/**
 * The screen that PresenterLockMainAlbum fills with the lockable apps.
 */
interface MainContractLockAlbum {
    interface View {
        fun showProgressbar(isShow: Boolean)
        fun loadAppInfoSuccess(list: List<LockInfoComm?>)
    }
}
