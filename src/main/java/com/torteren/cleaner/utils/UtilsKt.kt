/*
 * Maps elements concurrently, one coroutine each. Results keep input order, and any failure
 * cancels the rest.
 */
@file:JvmName("UtilsKt")

package com.torteren.cleaner.utils

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun <A, B> Iterable<A>.pMap(f: suspend (A) -> B): List<B> = coroutineScope {
    map { async { f(it) } }.awaitAll()
}
