package com.google.sdk_bmik

import kotlin.jvm.internal.Intrinsics

/**
 * Throws if any of the three values is null, with the matching name in the exception message.
 */
object ParamChecks {
    // Checks three values for null, each reported under its given parameter name
    @JvmStatic
    fun checkParams(
        first: String?,
        firstName: String?,
        second: String?,
        secondName: String?,
        third: String?,
        thirdName: String?
    ) {
        Intrinsics.checkNotNullParameter(first, firstName)
        Intrinsics.checkNotNullParameter(second, secondName)
        Intrinsics.checkNotNullParameter(third, thirdName)
    }
}
