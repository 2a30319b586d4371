/*
 * Mutable data holder for a notification's text, image, target screen and key-value pairs.
 */
package com.torteren.cleaner.model

data class FcmNotifyDto(
    var title: String, var message: String, var imageUrl: String, var openScreen: String,
    var data: ArrayList<Pair<String, String>>
)
