/*
 * Callbacks from permission list rows, for app taps and view-more taps.
 */
package com.torteren.cleaner.screen.app_permission

interface DangerousPermissionListener{

    fun onMoreClick(permissionCode: Int)

    fun onClickItem(pkgName: String)
}
