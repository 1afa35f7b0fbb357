/*
 * A Renderable that fills the whole canvas clip with one solid color. It reports no intrinsic
 * size, zero bytes and shareable, and it compares, hashes and prints by color alone.
 */
package app.graphics;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.analytics.TextUtils2;
import app.util3.Helpers;

public final class ColorImage implements Renderable {
    /**
     * Created on the first draw and reused afterwards; it is not part of equals or hashCode.
     */
    public Paint paint;
    public final int color;

    public ColorImage(int color) {
        this.color = color;
    }

    @Override // app.graphics.Renderable
    public final long getIntrinsicSizeBytes() {
        return 0L;
    }

    @Override // app.graphics.Renderable
    public final int getIntrinsicWidth() {
        // Both dimensions are -1, so the image reports no intrinsic width or height.
        return -1;
    }

    @Override // app.graphics.Renderable
    public final int getIntrinsicHeight() {
        return -1;
    }

    @Override // app.graphics.Renderable
    public final boolean isShareable() {
        return true;
    }

    @Override // app.graphics.Renderable
    public final void drawOn(Canvas canvas) {
        Paint paint = this.paint;
        if (paint == null) {
            paint = new Paint();
            paint.setColor(this.color);
            this.paint = paint;
        }
        canvas.drawPaint(paint);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || ((other instanceof ColorImage) && this.color == ((ColorImage) other).color);
    }

    @Override
    public final int hashCode() {
        // Depends only on color, so two images that are equal under equals also hash the same.
        return Boolean.hashCode(true) + TextUtils2.hashLongMix(((((this.color * 31) - 1) * 31) - 1) * 31, 31, 0L);
    }

    @Override
    public final String toString() {
        // The fixed fields mirror the constant getters above; only color varies.
        return Helpers.appendValueAndGet(new StringBuilder("ColorImage(color="), this.color, ", width=-1, height=-1, size=0, shareable=true)");
    }
}
