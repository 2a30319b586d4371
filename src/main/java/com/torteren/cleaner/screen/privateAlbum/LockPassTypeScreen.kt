/*
 * Three screen modes, with ordinals 0 to 2 in written order.
 */
package com.torteren.cleaner.screen.privateAlbum

enum class LockPassTypeScreen {
    CHANGE_PASS,
    NORMAL_PASS,
    CREATE_PASS
}
