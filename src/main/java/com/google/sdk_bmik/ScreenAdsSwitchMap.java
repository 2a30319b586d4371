/*
 * Static table indexed by ScreenAds ordinal that gives IN_APP_CUSTOM 1, IN_APP 2 and START 3 as
 * case numbers.
 */
package com.google.sdk_bmik;

import com.meltato.android.sdk.model.dto.ScreenAds;

// Maps ScreenAds ordinals to switch case indexes.
public abstract class ScreenAdsSwitchMap {
    public static final int[] $SwitchMap$com$bmik$android$sdk$model$dto$ScreenAds;

    static {
        // The array is sized to all constants, so every ordinal is a valid index, and any constant
        // not set below reads 0.
        int[] iArr = new int[ScreenAds.values().length];
        iArr[ScreenAds.IN_APP_CUSTOM.ordinal()] = 1;
        iArr[ScreenAds.IN_APP.ordinal()] = 2;
        iArr[ScreenAds.START.ordinal()] = 3;
        $SwitchMap$com$bmik$android$sdk$model$dto$ScreenAds = iArr;
    }
}
