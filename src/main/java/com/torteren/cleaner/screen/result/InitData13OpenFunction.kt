/*
 * Callback that opens the function held in the shared reference, together with ActResult's current
 * custom auto-ads flag.
 */
package com.torteren.cleaner.screen.result

import com.torteren.cleaner.utils.Config
import kotlin.jvm.internal.Ref

/**
 * The reference is read only when invoked, so it opens whichever function was stored there last.
 */
internal class InitData13OpenFunction(
  private val result: ActResult,
  private val item: Ref.ObjectRef<Config.FUNCTION>
) : (Boolean) -> Unit {
  override fun invoke(value: Boolean) {
    result.openScreenFunction(item.element, result.mShowCustomAutoAds)
  }
}
