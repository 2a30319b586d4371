/*
 * Wraps the SharedPreferences from PreferenceUtils behind a lazily created singleton with typed
 * put, get, contains, remove and clear calls. Each call fetches the preferences again rather than
 * caching them. When they are null, writes do nothing and reads return a fixed zero, false or
 * empty value. Writes use apply, so they are queued and may not be on disk when the method
 * returns.
 */
package com.torteren.cleaner.lock.utils

import android.content.SharedPreferences
import com.torteren.cleaner.utils.PreferenceUtils

class UtilSp private constructor(){
    companion object{
        /**
         * Volatile, so the double-checked locking in getInstance hands other threads a fully built
         * instance.
         */
        @Volatile
        private var mInstance:UtilSp? = null
        @JvmStatic
        fun getInstance():UtilSp{
            if(mInstance == null){
                synchronized(UtilSp::class.java){
                    // The second check inside the lock stops two threads that both saw null from
                    // each creating an instance.
                    if(mInstance == null){
                        mInstance = UtilSp()
                    }
                }
            }
            return mInstance!!
        }
    }

    fun putString(k:String,v:String){

        // The editor stays null when preferences are missing, so the ?. calls below skip the write
        // without error.
        var editor: SharedPreferences.Editor? = null
        val preferense = PreferenceUtils.getInstance().preferences
        if(preferense!= null){
            editor = preferense.edit()
        }
        editor?.putString(k,v)
        editor?.apply()
    }

    fun putLong(k:String,v:Long){

        var editor: SharedPreferences.Editor? = null
        val preferense = PreferenceUtils.getInstance().preferences
        if(preferense!= null){
            editor = preferense.edit()
        }
        editor?.putLong(k,v)
        editor?.apply()
    }

    fun putInt(k:String,v:Int){

        var editor: SharedPreferences.Editor? = null
        val preferense = PreferenceUtils.getInstance().preferences
        if(preferense!= null){
            editor = preferense.edit()
        }
        editor?.putInt(k,v)
        editor?.apply()
    }

    fun putBoolean(k:String,v:Boolean){

        var editor: SharedPreferences.Editor? = null
        val preferense = PreferenceUtils.getInstance().preferences
        if(preferense!= null){
            editor = preferense.edit()
        }
        editor?.putBoolean(k,v)
        editor?.apply()
    }

    @JvmOverloads
    fun getBoolean(k:String,defboolean:Boolean = false):Boolean{
        // Starts at false, so without preferences the result is false even when defboolean is
        // true.
        var ret = false
        val preferense = PreferenceUtils.getInstance().preferences
        if(preferense != null){
            ret = preferense.getBoolean(k,defboolean)
        }
        return ret
    }
    @JvmOverloads
    fun getString(k:String,def:String = ""):String{
        var ret: String? = ""
        val preferense = PreferenceUtils.getInstance().preferences
        if(preferense != null){
            ret = preferense.getString(k,def)
        }
        // A missing key yields def; missing preferences or a null stored value yield an empty
        // string instead.
        return ret?:""
    }

    @JvmOverloads
    fun getLong(k:String,defInt:Int = 0):Long{
        var ret = 0L
        val preferense = PreferenceUtils.getInstance().preferences
        if(preferense != null){
            // The Int default is widened, so with defInt 5 an absent key reads back as 5L.
            ret = preferense.getLong(k,defInt.toLong())
        }
        return ret
    }

    fun getInt(k:String):Int{
        var ret = 0
        val preferense = PreferenceUtils.getInstance().preferences
        if(preferense != null){
            ret = preferense.getInt(k,0)
        }
        return ret
    }

    /**
     * Reads an Int but returns it widened to Long: with defint 3 an absent key gives 3L, and 0L
     * without preferences.
     */
    fun getInt(k:String,defint:Int):Long{
        var ret = 0L
        val preferense = PreferenceUtils.getInstance().preferences
        if(preferense != null){
            ret = preferense.getInt(k,defint).toLong()
        }
        return ret
    }

    fun contains(k:String):Boolean{
        var ret = false
        val preferense = PreferenceUtils.getInstance().preferences
        if(preferense != null){
            ret = preferense.contains(k)
        }
        return ret
    }

    fun remove(k:String){
        var editor: SharedPreferences.Editor? = null
        val preferense = PreferenceUtils.getInstance().preferences
        if(preferense!= null){
            editor = preferense.edit()
        }
        editor?.remove(k)
        editor?.apply()
    }

    fun clear(){
        var editor: SharedPreferences.Editor? = null
        val preferense = PreferenceUtils.getInstance().preferences
        if(preferense!= null){
            editor = preferense.edit()
        }
        // Clears every key in that preferences file, not only keys written through this class.
        editor?.clear()
        editor?.apply()
    }
}
