/*
 * Contract for content that reports its size and sharing and draws onto a Canvas.
 */
package app.graphics;

import android.graphics.Canvas;

public interface Renderable {
    long getIntrinsicSizeBytes();

    int getIntrinsicWidth();

    int getIntrinsicHeight();

    boolean isShareable();

    void drawOn(Canvas canvas);
}
