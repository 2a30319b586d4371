/*
 * Declares abstract setters for four boolean states (loading, loaded, showing, failed) that
 * subclasses map onto their own state. Static helpers supply a default for callers that omit the
 * value, choosing between the given value and false by the mask.
 */
package com.google.sdk_bmik;

public abstract class FlagController {
   // Default-argument helpers: bit 0 of mask set means the flag defaults to false.
   public static void setLoading$default(FlagController controller, boolean value, int mask, Object unused) {
      // Example: mask 1 with value true still calls setLoading(false), while mask 0 passes true
      // through; only bit 0 is tested, so mask 2 also passes the value.
      controller.setLoading((mask & 1) != 0 ? false : value);
   }

   public static void setLoaded$default(FlagController controller, boolean value, int mask, Object unused) {
      controller.setLoaded((mask & 1) != 0 ? false : value);
   }

   public static void setShowing$default(FlagController controller, boolean value, int mask, Object unused) {
      controller.setShowing((mask & 1) != 0 ? false : value);
   }

   public static void setFailed$default(FlagController controller, boolean value, int mask, Object unused) {
      controller.setFailed((mask & 1) != 0 ? false : value);
   }

   public abstract void setLoading(boolean value);

   public abstract void setLoaded(boolean value);

   public abstract void setShowing(boolean value);

   public abstract void setFailed(boolean value);
}
