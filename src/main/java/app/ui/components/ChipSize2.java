/*
 * Immutable pair of Dp-valued floats, a chip's minimum height and its icon size, compared and
 * hashed by value.
 */
package app.ui.components;

public final class ChipSize2 {
    public final float chipMinHeight;
    public final float iconSize;

    public ChipSize2(float chipMinHeight, float iconSize) {
        this.chipMinHeight = chipMinHeight;
        this.iconSize = iconSize;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChipSize2)) {
            return false;
        }
        ChipSize2 chipSize2 = (ChipSize2) other;
        // Equality is Dp's equality (Float.compare) on both fields, not ==.
        return Float.compare(this.chipMinHeight, chipSize2.chipMinHeight) == 0 && Float.compare(this.iconSize, chipSize2.iconSize) == 0;
    }

    public final int hashCode() {
        // Combines chipMinHeight times 31 with iconSize; this matches equals because Float.compare
        // returns 0 exactly when the Float.hashCode values agree.
        return Float.hashCode(this.iconSize) + (Float.hashCode(this.chipMinHeight) * 31);
    }

    public final String toString() {
        // Both fields go through unit.Dps.format, and the printed name is LeoChipSize, not
        // ChipSize2.
        String strFormatDp = unit.Dps.format(this.chipMinHeight);
        String strFormatDp2 = unit.Dps.format(this.iconSize);
        return "LeoChipSize(chipMinHeight=" + strFormatDp + ", iconSize=" + strFormatDp2 + ")";
    }
}
