/*
 * Adapts one of two payloads to Android's Drawable, with behaviour chosen by an integer kind set
 * at construction. With kind 0 the payload is a Renderable and drawing delegates to it. With any
 * other kind, draw treats the payload as an ActionBarContainer and paints its backgrounds, while
 * getOutline uses those backgrounds only for kind 1. Opacity, alpha and color filter behave the
 * same for every kind.
 */
package app.graphics;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

public final class WrapperDrawable extends Drawable {
    public final int kind;
    public final Object payload;

    /**
     * The payload must match kind, a Renderable for 0 and an ActionBarContainer otherwise, or the
     * casts in draw and getOutline throw ClassCastException.
     */
    public WrapperDrawable(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    private final void applyAlpha(int i) {
    }

    private final void applyColorFilter(ColorFilter colorFilter) {
    }

    private final void applyLevel(int i) {
    }

    private final void applyFilter(ColorFilter colorFilter) {
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        switch (this.kind) {
            case 0:
                ((Renderable) this.payload).drawOn(canvas);
                break;
            default:
                ActionBarContainer actionBarContainer = (ActionBarContainer) this.payload;
                // A split bar paints only its split background. Otherwise the main background goes
                // first, and the stacked background, when the bar is stacked, is painted over it.
                if (!actionBarContainer.mIsSplit) {
                    Drawable drawable = actionBarContainer.mBackground;
                    if (drawable != null) {
                        drawable.draw(canvas);
                    }
                    Drawable drawable2 = actionBarContainer.mStackedBackground;
                    if (drawable2 != null && actionBarContainer.mIsStacked) {
                        drawable2.draw(canvas);
                    }
                } else {
                    Drawable drawable3 = actionBarContainer.mSplitBackground;
                    if (drawable3 != null) {
                        drawable3.draw(canvas);
                    }
                }
                break;
        }
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        switch (this.kind) {
        }
        // Returns 0, which is PixelFormat.UNKNOWN, for every kind.
        return 0;
    }

    @Override // android.graphics.drawable.Drawable
    public void getOutline(Outline outline) {
        switch (this.kind) {
            // The outline follows the background used for drawing: the split background for a
            // split bar, else the main background; with neither set, the outline is left
            // untouched.
            case 1:
                ActionBarContainer actionBarContainer = (ActionBarContainer) this.payload;
                if (!actionBarContainer.mIsSplit) {
                    Drawable drawable = actionBarContainer.mBackground;
                    if (drawable != null) {
                        drawable.getOutline(outline);
                    }
                } else if (actionBarContainer.mSplitBackground != null) {
                    actionBarContainer.mSplitBackground.getOutline(outline);
                }
                break;
            default:
                // Kind 0, and any kind other than 1, uses Drawable's default outline.
                super.getOutline(outline);
                break;
        }
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int alpha) {
        // Alpha is accepted and ignored for every kind; setColorFilter below does the same.
        switch (this.kind) {
        }
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
        switch (this.kind) {
        }
    }
}
