/* Stand-in for the Yandex Mobile Ads SDK (an ad network, not rebuilt): every load ends in a no-fill error and nothing is shown. */
package com.yandex.mobile.ads.common;

/**
 * Empty here; the SDK's ImpressionData gives its data through getRawData.
 */
public interface ImpressionData {
}
