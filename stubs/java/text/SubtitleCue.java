/*
 * Holds no cue data: each FIELD_ key stays null and the constructor drops its arguments, whereas
 * ExoPlayer's Cue sets every key and stores each argument.
 */
package text;

import android.graphics.Bitmap;
import android.text.Layout;

/** Stand-in for an ExoPlayer-internal type named by library code in the merged classes; plain bodies. */
public class SubtitleCue implements com.google.android.exoplayer2.h_2 {
    public static String FIELD_TEXT;
    public static String FIELD_TEXT_ALIGNMENT;
    public static String FIELD_MULTI_ROW_ALIGNMENT;
    public static String FIELD_BITMAP;
    public static String FIELD_LINE;
    public static String FIELD_LINE_TYPE;
    public static String FIELD_LINE_ANCHOR;
    public static String FIELD_POSITION;
    public static String FIELD_POSITION_ANCHOR;
    public static String FIELD_TEXT_SIZE;
    public static String FIELD_TEXT_SIZE_TYPE;
    public static String FIELD_SIZE;
    public static String FIELD_BITMAP_HEIGHT;
    public static String FIELD_WINDOW_COLOR;
    public static String FIELD_WINDOW_COLOR_SET;
    public static String FIELD_VERTICAL_TYPE;
    public static String FIELD_SHEAR_DEGREES;

    public SubtitleCue(CharSequence text, Layout.Alignment textAlignment, Layout.Alignment multiRowAlignment,
                       Bitmap bitmap, float line, int lineType, int lineAnchor, float position, int positionAnchor,
                       int textSizeType, float textSize, float size, float bitmapHeight, boolean windowColorSet,
                       int windowColor, int verticalType, float shearDegrees) {
    }
}
