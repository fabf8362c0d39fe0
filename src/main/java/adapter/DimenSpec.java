package adapter;

import android.util.TypedValue;

/**
 * Pixel sizes for the display at construction time. A later density or font-scale change is not
 * reflected.
 */
public final class DimenSpec {
    public final float dimen1;
    public final float dimen2;
    public final float dimen3;
    public final float textSizeLarge;
    public final float textSizeSmall;
    public boolean enabled;

    public DimenSpec(float dp20, float dp48, float dp68) {
        // Text sizes use sp, so they follow the user's font scale. The three dimen values use dp
        // and follow density only. Example: at density 2.0, dp48 = 48 becomes 96 px.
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
        this.dimen1 = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp20,
                com.blankj.utilcode.util.Utils.getApp().getResources().getDisplayMetrics()
        );
        this.dimen2 = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp48,
                com.blankj.utilcode.util.Utils.getApp().getResources().getDisplayMetrics()
        );
        this.dimen3 = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp68,
                com.blankj.utilcode.util.Utils.getApp().getResources().getDisplayMetrics()
        );
    }

}
