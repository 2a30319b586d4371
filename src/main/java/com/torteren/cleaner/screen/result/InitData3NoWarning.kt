/*
 * Callback that writes NO_WARNING as the stored warning feature name, overwriting the previous
 * preference value.
 */
package com.torteren.cleaner.screen.result

import com.torteren.cleaner.service.WarningFeatureName
import com.torteren.cleaner.utils.PreferenceUtils

internal object InitData3NoWarning : () -> Unit {
  override fun invoke() {
    PreferenceUtils.getInstance().setNameWarningFeature(WarningFeatureName.NO_WARNING.value)
  }
}
