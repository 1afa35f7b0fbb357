/*
 * A color preset that holds one packed long color, with equality, hash and text form all taken
 * from that value. equals compares through Color2.equalsValue, hashCode hashes the raw long, and
 * toString renders the color through Color2.
 */
package app.ui.components;

import app.functions.AlignmentHelper;

public final class SolidColor implements PresetOptionsContentState {

    public final long color;

    public SolidColor(long color) {
        this.color = color;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SolidColor)) {
            return false;
        }
        // Two instances are equal only when Color2.equalsValue reports their colors equal.
        if (!app.tint.ColorsKt.colorEquals(this.color, ((SolidColor) obj).color)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int seed = app.tint.ColorsKt.stable;
        // The hash comes from the raw long alone, so equal colors give equal hashes.
        return Long.hashCode(this.color);
    }

    @Override
    public final String toString() {
        return AlignmentHelper.concat("Solid(color=", app.tint.ColorsKt.colorToString(this.color), ")");
    }
}
