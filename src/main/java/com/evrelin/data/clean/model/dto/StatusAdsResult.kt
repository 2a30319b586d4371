/*
 * Pairs each ad result state with a fixed PascalCase string. Here value is read-only, unlike in
 * ScreenAds.
 */
package com.evrelin.data.clean.model.dto

enum class StatusAdsResult(val value : String) {
     LOAD_FAIL("LoadFailed"),
     CLOSE("Closed"),
     SHOWED("Showed"),
     LOADED("Loaded"),
     CLICKED("Clicked"),
     IMPRESSION("Impression"),
     SHOW_FAIL("ShowFailed"),
     TIME_OUT("TimeOut"),
     EXIST("Exist"),
     EXCEPTION("Exception"),
     REWARDED("Rewarded"),
}
