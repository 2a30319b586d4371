/*
 * Returns "Android" followed by the value of DMani1().getR().
 */
package com.torteren.cleaner.data;

public class UpMani {
    public static String R() {
        String sRandom = new DMani1().getR();
        return "Android" + sRandom;
    }
}
