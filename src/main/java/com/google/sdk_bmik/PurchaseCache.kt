/*
 * Keeps a map of product ids to purchase info, persisted as one delimited string in preferences. A
 * second key holds the time of the last save as a version stamp. Data is loaded on construction.
 * addPurchase first compares the stored stamp with the one this instance last saw and reloads when
 * they differ, so a save from another instance is picked up before the whole map is rewritten.
 */
package com.google.sdk_bmik

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.meltato.android.sdk.billing.dto.PurchaseData
import com.meltato.android.sdk.billing.dto.PurchaseInfo
import java.util.Date
import java.util.HashMap
import java.util.regex.Pattern

class PurchaseCache(context: Context, val key: String) : BaseCache(context) {

    val cache: HashMap<String,PurchaseInfo?> = HashMap()
    /**
     * Holds the stamp this instance last read or wrote. loadData sets it during init, and "0" is
     * the value used when no stamp is stored.
     */
    var lastVersion:String = ""

    init {
        loadData()
    }

    fun getDataKey(): String = preferencesBaseKey + key

    fun getVersionKey(): String = getDataKey() + ".version"

    fun validateVersion() {
        val currentVersion: String = loadString(getVersionKey(), "0")
        if (!lastVersion.equals(currentVersion, ignoreCase = true)) {
            // The map is cleared first because loadData only adds entries and would otherwise keep
            // ones the other writer removed.
            cache.clear()
            loadData()
        }
    }

    override fun toString(): String {
        return TextUtils.join(", ", cache.keys)
    }

    // Stored as entries joined by "#####", each entry being "productId>>>>>responseData>>>>>signature".
    fun saveData() {
        val sts = arrayListOf<String>()
        for (key in cache.keys) {
            val backupPF = cache[key]
            val responseData = Gson().toJson(backupPF?.purchaseData)
            val signature = backupPF?.signature
            sts.add("$key>>>>>$responseData>>>>>$signature")
        }
        saveString(getDataKey(), TextUtils.join("#####", sts))
        // The stamp is the current time in milliseconds, so each save normally produces a new
        // value that other instances see as changed.
        lastVersion = Date().time.toString() + ""
        saveString(getVersionKey(), lastVersion)
    }

    fun loadData() {
        val text: String = loadString(getDataKey(), "")
        val lines = text.split(Pattern.quote("#####").toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        for (line: String in lines) {
            if (!TextUtils.isEmpty(line)) {
                val sps = line.split(Pattern.quote(">>>>>").toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                try {
                    // Three or more parts give an entry with a signature, two parts give a null
                    // signature, and a single part is ignored.
                    if (sps.size > 2) {
                        cache[sps[0]] = PurchaseInfo(Gson().fromJson(sps[1], PurchaseData::class.java), sps[2])
                    } else if (sps.size > 1) {
                        cache[sps[0]] = PurchaseInfo(Gson().fromJson(sps[1], PurchaseData::class.java), null)
                    }

                } catch (e: Throwable) {
                    // Malformed entries are skipped.
                }
            }
        }
        lastVersion = loadString(getVersionKey(), "0")
    }


    fun addPurchase(productId: String, responseData: String?, signature: String?) {
        validateVersion()
        // An existing productId keeps its entry unchanged, and nothing is saved when no entry is
        // added.
        if (!cache.containsKey(productId)) {
            cache[productId] = PurchaseInfo(responseData?.let { Gson().fromJson(it, PurchaseData::class.java) }, signature)
            saveData()
        }

    }
}
