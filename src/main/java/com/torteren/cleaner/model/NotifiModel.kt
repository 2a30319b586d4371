/*
 * Wraps a posted StatusBarNotification with an optional app name and icon; the one-argument
 * constructor leaves both null so they can be set afterwards through the var properties.
 */
package com.torteren.cleaner.model

import android.graphics.drawable.Drawable
import android.service.notification.StatusBarNotification

import java.io.Serializable

class NotifiModel(
    var appName: String?,
    var iconApp: Drawable?,
    var barNotification: StatusBarNotification
) : Serializable {
    constructor(barNotification: StatusBarNotification) : this(
        barNotification = barNotification,
        appName = null,
        iconApp = null
    )
}
