package com.google.sdk_bmik

import com.meltato.android.sdk.core.SDKDataHolder

/**
 * Trả về chuỗi mặc định của key, hoặc "" nếu key rỗng, không có giá trị hoặc có lỗi.
 */
object AdIdResolver {
    fun String.getDefaultStringSafe(): String {
        // Blank keys return "" without calling the data holder.
        if (this.isBlank()) return ""
        return try {
            SDKDataHolder.getDefaultString(this) ?: ""
        } catch (_: Throwable) {
            ""
        }
    }
}
