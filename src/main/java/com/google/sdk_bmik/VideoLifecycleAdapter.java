/*
 * Empty subclass of VideoLifecycleCallbacks; every callback keeps its inherited behavior.
 */
package com.google.sdk_bmik;

import com.google.android.gms.ads.VideoController;

public final class VideoLifecycleAdapter extends VideoController.VideoLifecycleCallbacks {
}
