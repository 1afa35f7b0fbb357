/*
 * Immutable pair of a minimum height and an icon size with value equality, hashing and a printable
 * form; both floats are compared and printed through qc.f_2 helpers.
 */
package app.ui.components;

public final class LeoChipSize {
    public final float minHeight;
    public final float iconSize;

    public LeoChipSize(float minHeight, float iconSize) {
        this.minHeight = minHeight;
        this.iconSize = iconSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LeoChipSize)) {
            return false;
        }
        LeoChipSize other = (LeoChipSize) obj;
        return qc.f_2.b(this.minHeight, other.minHeight) && qc.f_2.b(this.iconSize, other.iconSize);
    }

    @Override
    public final int hashCode() {
        // Only minHeight is multiplied by 31, so swapping the two values changes the hash; with
        // both at 0f the result is 0.
        return Float.hashCode(this.iconSize) + (Float.hashCode(this.minHeight) * 31);
    }

    @Override
    public final String toString() {
        return e9.l_2.n("LeoChipSize(chipMinHeight=", qc.f_2.c(this.minHeight), ", iconSize=", qc.f_2.c(this.iconSize), ")");
    }
}
