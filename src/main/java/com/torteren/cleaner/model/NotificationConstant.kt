/*
 * Lists notification kinds, each paired with a fixed integer id.
 */
package com.torteren.cleaner.model

enum class NotificationConstant(val id : Int) {
    NOTIFY_REMIND_RECENT(89300),

}
