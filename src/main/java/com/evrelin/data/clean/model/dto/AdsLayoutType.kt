/*
 * Lists three layout kinds as plain constants with no attached values.
 */
package com.evrelin.data.clean.model.dto

enum class AdsLayoutType {
    NORMAL_LAYOUT,
    ROUND_ALL_LAYOUT,
    EXIT_LAYOUT
}
