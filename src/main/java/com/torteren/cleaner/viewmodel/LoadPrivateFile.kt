/*
 * Builds the recycle bin file list on Dispatchers.Default, then publishes it through the given
 * LiveData once the background work returns.
 */
package com.torteren.cleaner.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.torteren.cleaner.base.HomeSubListDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LockFileViewModel.loadPrivateFile(
    listFile: MutableLiveData<ArrayList<HomeSubListDto>>,
    context: Context
) {
    val files = withContext(Dispatchers.Default) {
        val listFile = arrayListOf<HomeSubListDto>()
        listFile.addAll(getAllRecycleBinFile(context, null, true, true))
        return@withContext listFile
    }
    // Setting LiveData.value requires the main thread, so callers must invoke this from it.
    listFile.value = files
}
