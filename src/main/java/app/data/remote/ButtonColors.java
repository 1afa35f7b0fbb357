/*
 * Immutable set of six float values compared as Dp. ToggleDefaults uses it as an elevation table,
 * reading left when idle, top when pressed, right when focused, bottom when hovered, start when
 * dragged and end when disabled.
 */
package app.data.remote;

import app.ui.unit.Dp;
import app.util3.Helpers;

public final class ButtonColors {
    public final float bottom;
    public final float end;
    public final float left;
    public final float right;
    public final float start;
    public final float top;

    public ButtonColors(float left, float top, float right, float bottom, float start, float end) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.start = start;
        this.end = end;
    }

    /**
     * Compares left, top, right, bottom and end with Dp.compare; start takes no part in equality.
     */
    public final boolean equals(Object object) {
        if (this != object) {
            if ((object == null) || !(object instanceof ButtonColors)) {
                return false;
            } else {
                ButtonColors buttonColors = (ButtonColors) object;
                return Dp.compare(this.left, buttonColors.left) && Dp.compare(this.top, buttonColors.top) && Dp.compare(this.right, buttonColors.right) && Dp.compare(this.bottom, buttonColors.bottom) && Dp.compare(this.end, buttonColors.end);
            }
        } else {
            return true;
        }
    }

    /**
     * Hashes the same five fields that equals compares, so equal instances share a hash.
     */
    public final int hashCode() {
        return Float.hashCode(this.end) + Helpers.hashFloat(this.bottom, Helpers.hashFloat(this.right, Helpers.hashFloat(this.top, Float.hashCode(this.left) * 31, 31), 31), 31);
    }
}
