/*
 * Table indexed by AdsLayoutType ordinal that gives a case number: CUSTOM_MINI_LAYOUT maps to 1,
 * NORMAL_LAYOUT to 2 and FULL_SCREEN to 3.
 */
package com.google.sdk_bmik;

import com.meltato.android.sdk.model.dto.AdsLayoutType;

public abstract class AdsLayoutTypeSwitchMap {
    public static final int[] $SwitchMap$com$bmik$android$sdk$model$dto$AdsLayoutType;

    static {
        // The array is sized to the enum's constant count, so every constant not set below keeps
        // the value 0.
        int[] iArr = new int[AdsLayoutType.values().length];
        iArr[AdsLayoutType.CUSTOM_MINI_LAYOUT.ordinal()] = 1;
        iArr[AdsLayoutType.NORMAL_LAYOUT.ordinal()] = 2;
        iArr[AdsLayoutType.FULL_SCREEN.ordinal()] = 3;
        $SwitchMap$com$bmik$android$sdk$model$dto$AdsLayoutType = iArr;
    }
}
