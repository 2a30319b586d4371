/*
 * Passes the files to LockFileViewModel.moveFileToRecycleBin and forwards its Boolean result to
 * dataResult with postValue, which can be called from any thread.
 */
package com.torteren.cleaner.viewmodel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.torteren.cleaner.base.HomeSubListDto

suspend fun moveFileToPrivateFolderCoroutine(
    model : LockFileViewModel,
    activity : Activity,
    fileList : ArrayList<HomeSubListDto>,
    dataResult : MutableLiveData<Boolean>) {
        model.moveFileToRecycleBin(activity, fileList) {
           dataResult.postValue(it)
        }
}
