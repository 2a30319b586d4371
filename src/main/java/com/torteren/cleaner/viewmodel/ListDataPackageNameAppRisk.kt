/*
 * Asks the view model for the clean-package list when the activity is non-null and posts the
 * delivered list to LiveData; with a null activity nothing is posted.
 */
package com.torteren.cleaner.viewmodel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun loadListDataPackageNameAppRisk(
    activity: Activity?,
    model: SecurityViewModel,
    dataResult: MutableLiveData<ArrayList<String>>
) {
    withContext(Dispatchers.Default) {
        activity?.let {
            model.getDataCleanPackage(it) {
                // The callback may arrive off the main thread, and setting value needs main.
                model.uiScope.launch(Dispatchers.Main) {
                    dataResult.value = it
                }
            }
        }
    }
}
