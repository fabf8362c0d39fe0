/*
 * A RelativeLayout that passes each intercepted touch to its ClickTracker unless touchLocked is
 * set.
 */
package app.ads;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import adview.ClickTracker;

public final class AdContainerLayout extends RelativeLayout {
   public boolean touchLocked;
   public final ClickTracker adView;

   public AdContainerLayout(Context context, String codeId, String adSign, String apiJson) {
      super(context);
      ClickTracker tracker = new ClickTracker(context);
      tracker.adUnitId = codeId;
      this.adView = tracker;
      this.adView.requestId = adSign;
      this.adView.apiJson = apiJson;
   }

   @Override
   public final boolean onInterceptTouchEvent(MotionEvent event) {
      // Returning false means the layout never intercepts, so child views still get every event.
      if (!this.touchLocked) {
         this.adView.trackTouch(event);
      }
      return false;
   }
}
