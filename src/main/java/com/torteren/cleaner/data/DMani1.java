/*
 * nextInt(900000) gives 0 to 899999, so the text is always 100000 to 999999.
 */
package com.torteren.cleaner.data;

import java.util.Random;

/**
 * A random six-digit suffix.
 */
public class DMani1 {
    public String getR() {
        return String.valueOf(100000 + new Random().nextInt(900000));
    }
}
