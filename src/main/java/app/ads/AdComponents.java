/*
 * Holds nine ad-related collaborators together so they can be passed as one object. It has no
 * logic: the constructor assigns each final field once, and after that the set never changes.
 */
package app.ads;

import com.google.android.gms.internal.ads.c30;
import com.google.android.gms.internal.ads.gn;
import com.google.android.gms.internal.ads.p00;
import com.google.android.gms.internal.ads.rt;
import com.google.android.gms.internal.ads.ti;
import com.google.android.gms.internal.ads.ui;

import adhost.AdHost;

public final class AdComponents {
   public final AdHost mainSlot;
   public final AdStateListener stateListener;
   public final rt rewardSlot;
   public final ti interstitialSlot;
   public final ui nativeSlot;
   public final AdEventListener listenerSlot;
   public final p00 splashSlot;
   public final c30 bannerSlot;
   public final gn configSlot;

   /**
    * Arguments are stored exactly as given, with no checks, so any of them may be null if the
    * caller passes null.
    */
   public AdComponents(AdHost mainSlot, AdStateListener stateListener, rt rewardSlot, ti interstitialSlot, ui nativeSlot, AdEventListener listenerSlot, p00 splashSlot, c30 bannerSlot, gn configSlot) {
      this.mainSlot = mainSlot;
      this.stateListener = stateListener;
      this.rewardSlot = rewardSlot;
      this.interstitialSlot = interstitialSlot;
      this.nativeSlot = nativeSlot;
      this.listenerSlot = listenerSlot;
      this.splashSlot = splashSlot;
      this.bannerSlot = bannerSlot;
      this.configSlot = configSlot;
   }
}
