/*
 * VideoController.VideoLifecycleCallbacks subclass that overrides nothing, so every callback keeps
 * its base behaviour.
 */
package com.google.sdk_bmik;

import com.google.android.gms.ads.VideoController;

public final class VideoLifecycleListener extends VideoController.VideoLifecycleCallbacks {
}
