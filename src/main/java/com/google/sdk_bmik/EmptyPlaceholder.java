/*
 * Type with no fields or methods beyond those inherited from Object.
 */
package com.google.sdk_bmik;

public final class EmptyPlaceholder {
}
