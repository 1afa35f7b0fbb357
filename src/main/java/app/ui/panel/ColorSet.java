package app.ui.panel;

/**
 * Immutable group of six colors packed as longs. equals compares the fields with ab.x_2.c in
 * declaration order and returns false at the first mismatch. hashCode chains five fields through
 * s3.b_2.d and then adds the last one.
 */
public final class ColorSet {
    public final long primary;
    public final long secondary;
    public final long tertiary;
    public final long surface;
    public final long outline;
    public final long disabled;

    public ColorSet(long primary, long secondary, long tertiary, long surface, long outline, long disabled) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.surface = surface;
        this.outline = outline;
        this.disabled = disabled;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && o instanceof ColorSet) {
            ColorSet other = (ColorSet) o;
            long otherPrimary = other.primary;
            // The colors are compared through ab.x_2.c rather than with ==.
            if (!ab.x_2.c(this.primary, otherPrimary)) {
                return false;
            }
            if (!ab.x_2.c(secondary, other.secondary)) {
                return false;
            }
            if (!ab.x_2.c(tertiary, other.tertiary)) {
                return false;
            }
            if (!ab.x_2.c(surface, other.surface)) {
                return false;
            }
            if (!ab.x_2.c(outline, other.outline)) {
                return false;
            }
            if (!ab.x_2.c(disabled, other.disabled)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = ab.x_2.h;
        // Starts from Long.hashCode(primary) * 31, then feeds secondary, tertiary, surface and
        // outline with multiplier 31 into s3.b_2.d.
        int d = s3.b_2.d(s3.b_2.d(s3.b_2.d(s3.b_2.d(Long.hashCode(primary) * 31, 31, secondary), 31, tertiary), 31, surface), 31, outline);
        // disabled is added last without a multiplier, so any change to it shifts the hash
        // directly.
        return Long.hashCode(disabled) + d;
    }
}
