/*
 * Builds the full video list on Dispatchers.Default and then assigns it to result once. Because
 * this sets value directly, the calling coroutine must resume on the main thread.
 */
package com.torteren.cleaner.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.torteren.cleaner.utils.getfile.ItemList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadListVideoDevice(result:  MutableLiveData<ArrayList<ItemList>>, context: Context?) {
    result.value = arrayListOf<ItemList>().apply {
        withContext(Dispatchers.Default) {
            collectVideoDevice(context, this@apply)
        }
    }
}
