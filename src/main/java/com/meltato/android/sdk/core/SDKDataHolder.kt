/*
 * Turns JSON text into objects with one shared Gson instance and reads single remote config values
 * by key. Callers pass either a reflective Type, such as one of the TypeToken subclasses, or a
 * plain class. Config values come from SDKBaseController's remote config data.
 */
package com.meltato.android.sdk.core

import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.model.dto.SdkRemoteConfigDto
import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * Parses the JSON of the ads configs and holds the AdMob extra that asks for a collapsible
 * banner. a is the holder itself, for callers that reach it through that name.
 */
object SDKDataHolder {

    val a: SDKDataHolder
        get() = this

    /**
     * AdMob network extra key of a collapsible banner; its value is the banner position.
     */
    const val bnnFlag = "collapsible"

    /**
     * One Gson instance serves every call, since its settings never change here.
     */
    private val gson = Gson()

    /**
     * Returns Any?, so the caller casts to the type it asked for. A null json gives null, and
     * malformed JSON throws JsonSyntaxException.
     */
    fun getObject(json: String?, type: Type): Any? = gson.fromJson(json, type)

    fun <T> getObject(json: String?, clazz: Class<T>): T? = gson.fromJson(json, clazz)

    /**
     * "top" or "bottom", as set in the banner's adsPosition.
     */
    fun getPosFlag(position: String): String = position

    /**
     * The config value of key as the SDK holds it (remote value, else the bundled default).
     */
    fun getDefaultString(key: String): String? =
        (SDKBaseController.getInstance().getRemoteConfigData()[key] as? SdkRemoteConfigDto)?.string
}
