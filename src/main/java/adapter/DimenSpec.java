/*
 * Converts a fixed set of sizes to pixels once, at construction, using the display metrics from
 * Utils.getApp(), so that utility must be initialized before any instance is made.
 */
package adapter;

import android.util.TypedValue;

public final class DimenSpec {
    /**
     * All values are final, so a later change of density or font scale does not reach an existing
     * instance.
     */
    public final float iconPadding;
    public final float iconWidth;
    public final float iconHeight;
    /**
     * 14 sp, e.g. 28 px at density 2.0 with font scale 1.0, or 36.4 px at font scale 1.3.
     */
    public final float textSizeLarge;
    public final float textSizeSmall;
    public boolean enabled;

    public DimenSpec(float iconPaddingDp, float iconWidthDp, float iconHeightDp) {
        // Text sizes use sp, so they follow the user's font scale. The three icon values use dp
        // and follow density only. Example: at density 2.0, iconWidthDp = 48 becomes 96 px.
        this.textSizeLarge = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                14.0f,
                com.blankj.utilcode.util.Utils.getApp().getResources().getDisplayMetrics()
        );
        this.textSizeSmall = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                13.0f,
                com.blankj.utilcode.util.Utils.getApp().getResources().getDisplayMetrics()
        );
        this.iconPadding = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                iconPaddingDp,
                com.blankj.utilcode.util.Utils.getApp().getResources().getDisplayMetrics()
        );
        this.iconWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                iconWidthDp,
                com.blankj.utilcode.util.Utils.getApp().getResources().getDisplayMetrics()
        );
        this.iconHeight = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                iconHeightDp,
                com.blankj.utilcode.util.Utils.getApp().getResources().getDisplayMetrics()
        );
    }

}
