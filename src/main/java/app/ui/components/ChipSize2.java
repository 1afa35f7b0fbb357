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
        // Equality is decided by jc.f_2.b on both fields, not by ==.
        return jc.f_2.b(this.chipMinHeight, chipSize2.chipMinHeight) && jc.f_2.b(this.iconSize, chipSize2.iconSize);
    }

    public final int hashCode() {
        // Field order matters. Swapping chipMinHeight and iconSize changes the hash, because only
        // chipMinHeight is multiplied by 31.
        return Float.hashCode(this.iconSize) + (Float.hashCode(this.chipMinHeight) * 31);
    }

    public final String toString() {
        String strFormatDp = jc.f_2.c(this.chipMinHeight);
        String strFormatDp2 = jc.f_2.c(this.iconSize);
        // The label printed here is not the class name.
        return "LeoChipSize(chipMinHeight=" + strFormatDp + ", iconSize=" + strFormatDp2 + ")";
    }
}
