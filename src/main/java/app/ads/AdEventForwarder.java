/*
 * Implements the iu callback by calling g0 on the controller's adWebView when one is set, whatever
 * the arguments are.
 */
package app.ads;

import com.google.android.gms.internal.ads.iu;
import com.google.android.gms.internal.ads.rt;

public final class AdEventForwarder implements iu {
   public final AdController controller;

   public AdEventForwarder(AdController controller) {
      this.controller = controller;
   }

   @Override
   public final void y(String name, int code, String detail, boolean flag) {
      rt adWebView = this.controller.adWebView;
      if (adWebView != null) {
         adWebView.g0();
      }
   }
}
