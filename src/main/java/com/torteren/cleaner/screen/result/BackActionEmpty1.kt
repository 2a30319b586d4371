/*
 * No-op callback that fills a () -> Unit back-action slot.
 */
package com.torteren.cleaner.screen.result

internal object BackActionEmpty1 : () -> Unit {
  override fun invoke() {}
}
