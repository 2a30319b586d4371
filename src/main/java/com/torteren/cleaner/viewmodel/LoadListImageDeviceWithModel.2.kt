package com.torteren.cleaner.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.torteren.cleaner.utils.getfile.ItemList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadListImageDeviceWithModel(
    result: MutableLiveData<ArrayList<ItemList>>, context: Context?
) {
    // Collection runs on Dispatchers.Default; value is set after it returns, so callers must be on
    // the main thread.
    result.value = arrayListOf<ItemList>().apply {
        withContext(Dispatchers.Default) {
            collectImageDevice(context, this@apply)
        }
    }
}
