/*
 * Callback that asks ActResult for the usage-settings permission, then chains to
 * InitData13OpenFunction with the same function reference.
 */
package com.torteren.cleaner.screen.result

import com.torteren.cleaner.utils.Config
import kotlin.jvm.internal.Ref

internal class InitData13Permission(
  private val result: ActResult,
  private val item: Ref.ObjectRef<Config.FUNCTION>
) : (Boolean) -> Unit {
  override fun invoke(value: Boolean) {
    result.askPermissionUsageSetting(InitData13OpenFunction(result, item), 0L)
  }
}
