/*
 * Collects the videos of bucketName on Dispatchers.Default and then sets result once with the
 * finished list. Because this sets value directly, the calling coroutine must resume on the main
 * thread.
 */
package com.torteren.cleaner.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.torteren.cleaner.utils.getfile.ItemList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadListVideoDeviceSub(
    result: MutableLiveData<ArrayList<ItemList>>, context: Context?, bucketName : String?
) {
    result.value = arrayListOf<ItemList>().apply {
        withContext(Dispatchers.Default) {
            collectVideoDeviceInBucket(context, bucketName , this@apply)
        }
    }
}
