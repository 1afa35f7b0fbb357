/*
 * Immutable holder for three packed color values: primary, secondary and tertiary. The constructor
 * sets them once. Equality, hashing and the text form are each derived field by field from these
 * three values.
 */
package app.theme;

import app.imagepicker2.ComposeUtils;
import ta.u_2;

/** Primary, secondary and tertiary accent colors. */
public final class AccentColors2 {

    public final long primaryColor;
    public final long secondaryColor;
    public final long tertiaryColor;

    public AccentColors2(long primaryColor, long secondaryColor, long tertiaryColor) {
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.tertiaryColor = tertiaryColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccentColors2)) {
            return false;
        }
        AccentColors2 o = (AccentColors2) other;
        // Fields are compared in order through u_2.c, and the method returns false at the first
        // pair that does not match.
        if (!u_2.c(this.primaryColor, o.primaryColor)) {
            return false;
        }
        if (!u_2.c(this.secondaryColor, o.secondaryColor)) {
            return false;
        }
        if (!u_2.c(this.tertiaryColor, o.tertiaryColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.primaryColor);
        // The primary hash is multiplied by 31 and combined with the secondary color through
        // ComposeUtils.hashWithLong. The tertiary hash is then added to that result without a
        // further multiply.
        result = ComposeUtils.hashWithLong(result * 31, 31, this.secondaryColor);
        return Long.hashCode(this.tertiaryColor) + result;
    }

    @Override
    public final String toString() {
        return "AccentColors(primary=" + u_2.i(this.primaryColor) + ", secondary=" + u_2.i(this.secondaryColor) + ", tertiary=" + u_2.i(this.tertiaryColor) + ")";
    }
}
