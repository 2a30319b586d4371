/*
 * Dark-mode choices, each tied to a fixed integer value.
 */
package com.torteren.cleaner.model

enum class DarkModeType(val value: Int) {
    AUTO(100), DARK(200), LIGHT(300)
}
