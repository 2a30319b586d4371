/*
 * A shared () -> Unit whose invoke does nothing.
 */
package com.torteren.cleaner.selmevio

object ActResultSelmeVioBackAction : () -> Unit{
    override fun invoke() {
    }
}
