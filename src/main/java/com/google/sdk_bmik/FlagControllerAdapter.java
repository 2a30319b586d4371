/*
 * Routes the loading, loaded and showing setters to an AdsListenerLoader. setFailed forwards
 * nothing and only calls getClass, which throws NullPointerException if loader is null.
 */
package com.google.sdk_bmik;

public final class FlagControllerAdapter extends FlagController {
   public final AdsListenerLoader loader;

   public FlagControllerAdapter(AdsListenerLoader loader) {
      this.loader = loader;
   }

   @Override
   public void setLoading(boolean value) {
      this.loader.setLoading(value);
   }

   @Override
   public void setLoaded(boolean value) {
      this.loader.setLoaded(value);
   }

   @Override
   public void setShowing(boolean value) {
      this.loader.setShowing(value);
   }

   @Override
   public void setFailed(boolean value) {
      this.loader.getClass();
   }
}
