/*
 * Shows short or long toasts through one shared Toast built on first use with the application
 * context from MyCleanApp. Later calls reuse that object by resetting its text and duration
 * instead of creating a new toast.
 */
package com.torteren.cleaner.lock.utils

import android.widget.Toast
import com.torteren.cleaner.MyCleanApp

object ToastUtil {
    private var mToast:Toast? = null
    @JvmStatic
    fun showToast(text:String){
        if(mToast == null){
            mToast = Toast.makeText(MyCleanApp.context(),text,Toast.LENGTH_SHORT)
        }else{
            mToast?.setText(text)
            mToast?.setDuration(Toast.LENGTH_SHORT)
        }
        mToast?.show()
    }

    fun showLoginToast(text: String) {
        if(mToast == null){
            mToast = Toast.makeText(MyCleanApp.context(),text,Toast.LENGTH_LONG)
        }else{
            mToast?.setText(text)
            mToast?.setDuration(Toast.LENGTH_LONG)
        }
        mToast?.show()
    }
}
