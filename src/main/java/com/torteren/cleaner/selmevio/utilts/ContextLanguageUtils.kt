package com.torteren.cleaner.selmevio.utilts

import com.torteren.cleaner.utils.ContextUtils

/**
 * The app's locale wrapper, under the name this package uses.
 */
typealias ContextLanguageUtils = ContextUtils
