/*
 * Draws a circular progress indicator sized from the view's width. It paints an optional filled
 * background disc, a full ring, then an arc or pie whose sweep is progress / max × 360 degrees,
 * and in stroke style a centred percent label. Attributes are read once in the constructor, and
 * only progress changes afterwards. setProgress posts the redraw, so it may be called from any
 * thread.
 */
package c.plus.plan.cleansimple.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import c.plus.plan.cleansimple.R;

/**
 * Round progress view: a ring (or a filled pie with style FILL) swept from startAngle in proportion to
 * progress / max, over a background ring, with the percent written in the middle when
 * textIsDisplayable. Colours, width and sizes come from the RoundProgressBar attributes.
 */
public class RoundProgressBar extends View {
    public static final int STROKE = 0;
    public static final int FILL = 1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final int backColor;
    private final int roundColor;
    private final int roundProgressColor;
    private final int textColor;
    private final float textSize;
    private final float roundWidth;
    private final int max;
    private final int startAngle;
    private final boolean textIsDisplayable;
    private final int style;
    private int progress;

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes not set in the layout fall back to defaults: grey ring, green arc and text,
        // 15 px text, a 5 px ring, max 100 and a start angle of -90 degrees (12 o'clock).
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressBar);
        backColor = typedArray.getColor(R.styleable.RoundProgressBar_backColor, 0);
        roundColor = typedArray.getColor(R.styleable.RoundProgressBar_roundColor, 0xFFE0E0E0);
        roundProgressColor = typedArray.getColor(R.styleable.RoundProgressBar_roundProgressColor, 0xFF4CAF50);
        textColor = typedArray.getColor(R.styleable.RoundProgressBar_textColor, 0xFF4CAF50);
        textSize = typedArray.getDimension(R.styleable.RoundProgressBar_textSize, 15f);
        roundWidth = typedArray.getDimension(R.styleable.RoundProgressBar_roundWidth, 5f);
        max = typedArray.getInteger(R.styleable.RoundProgressBar_max, 100);
        startAngle = typedArray.getInteger(R.styleable.RoundProgressBar_startAngle, -90);
        textIsDisplayable = typedArray.getBoolean(R.styleable.RoundProgressBar_textIsDisplayable, true);
        style = typedArray.getInt(R.styleable.RoundProgressBar_style, STROKE);
        // The values are already copied into fields, so the array can go back to the pool here.
        typedArray.recycle();
    }

    /**
     * Sets the progress, kept within 0 to max, and redraws.
     */
    public synchronized void setProgress(int progress) {
        // Clamps to 0..max. With max 100, a call with 130 stores 100 and a call with -5 stores 0.
        this.progress = Math.max(0, Math.min(progress, max));
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centre = getWidth() / 2f;
        // Shrinking the radius by half the stroke width keeps the ring's outer edge on the view's
        // left and right sides. The centre is (width/2, width/2), so the circle is centred only in
        // a square view.
        float radius = centre - roundWidth / 2f;
        if (backColor != 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(backColor);
            canvas.drawCircle(centre, centre, radius, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(roundWidth);
        paint.setColor(roundColor);
        canvas.drawCircle(centre, centre, radius, paint);

        oval.set(centre - radius, centre - radius, centre + radius, centre + radius);
        paint.setColor(roundProgressColor);
        // With max 100 and progress 25 the sweep is 90 degrees, a quarter turn clockwise from
        // startAngle. A max of 0 gives no sweep instead of a division by zero.
        float sweep = max == 0 ? 0 : 360f * progress / max;
        if (style == FILL) {
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            // useCenter true closes the arc through the centre, which draws a pie slice.
            canvas.drawArc(oval, startAngle, sweep, true, paint);
        } else {
            canvas.drawArc(oval, startAngle, sweep, false, paint);
        }

        // The FILL style never shows a label.
        if (textIsDisplayable && style == STROKE) {
            paint.setStrokeWidth(0);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(textColor);
            paint.setTextSize(textSize);
            // The product is computed as a long so large progress values cannot overflow an int.
            // Progress 37 of max 50 gives 3700 / 50 = 74%.
            int percent = max == 0 ? 0 : (int) (progress * 100L / max);
            String text = percent + "%";
            float textWidth = paint.measureText(text);
            // The text is centred horizontally by its measured width. Adding half the text size to
            // the baseline places it near the vertical centre.
            canvas.drawText(text, centre - textWidth / 2f, centre + textSize / 2f, paint);
        }
    }
}
