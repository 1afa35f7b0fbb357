/*
 * Holds the Path, Paints and shadow colours used to draw a ripple. It also holds shared colour and
 * stop arrays sized for three- and four-stop gradients.
 */
package graphics.ripple;

import android.graphics.Paint;
import android.graphics.Path;

import graphics.color.ColorTools;

public final class RippleRenderer {
    public final Path path = new Path();
    public final Paint transparentPaint = new Paint();
    public final Paint shadowPaint = new Paint();
    public final int ambientShadowColor = ColorTools.withAlpha(-16777216, 68);
    public final int spotShadowColor = ColorTools.withAlpha(-16777216, 20);
    public final int transparentColor = ColorTools.withAlpha(-16777216, 0);
    public final Paint fillPaint;
    public final Paint secondaryFillPaint;
    /**
     * Static and mutable, so every renderer shares these colour buffers. Each colour array is
     * paired with a stop array of the same length.
     */
    public static final int[] threeColors = new int[3];
    public static final float[] threeStops = {0.0f, 0.5f, 1.0f};
    public static final int[] fourColors = new int[4];
    /**
     * The first two stops are both 0, so the first two colours start at the same position.
     */
    public static final float[] fourStops = {0.0f, 0.0f, 0.5f, 1.0f};

    public RippleRenderer() {
        this.shadowPaint.setColor(this.ambientShadowColor);
        this.transparentPaint.setColor(0);
        Paint paint = new Paint(4);
        this.fillPaint = paint;
        paint.setStyle(Paint.Style.FILL);
        // Copied after the FILL style is set, so the secondary paint inherits FILL.
        this.secondaryFillPaint = new Paint(this.fillPaint);
    }
}
