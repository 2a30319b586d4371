/*
 * Runs a Cipher's final step on the input and returns an empty byte array instead of throwing when
 * any Throwable occurs.
 */
package com.meltato.android.sdk.core

import javax.crypto.Cipher

import kotlin.jvm.JvmStatic

object CipherHelper {

    @JvmStatic
    fun doFinal(cipher: Cipher, input: ByteArray?): ByteArray {
        return try {
            cipher.doFinal(input)
        } catch (ex: Throwable) {
            ByteArray(0)
        }
    }
}
