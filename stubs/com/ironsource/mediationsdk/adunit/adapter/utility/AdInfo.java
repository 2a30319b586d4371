/* Stand-in for the IronSource LevelPlay SDK (an ad network, no registry serves it here): every load ends in a no-fill error and nothing is shown. */
package com.ironsource.mediationsdk.adunit.adapter.utility;

/**
 * Empty here; the SDK's AdInfo carries details such as ad network and revenue.
 */
public class AdInfo {
}
