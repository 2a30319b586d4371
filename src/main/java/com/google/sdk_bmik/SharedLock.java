/*
 * Final class with no fields or methods, so its instances hold no state.
 */
package com.google.sdk_bmik;

public final class SharedLock {
}
