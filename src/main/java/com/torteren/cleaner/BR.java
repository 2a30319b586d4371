/*
 * Data binding ID table; it declares only the `_all` entry, with value 0.
 */
package com.torteren.cleaner;

public class BR {
  public static final int _all = 0;
}
