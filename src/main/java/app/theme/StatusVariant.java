/*
 * Immutable holder for one status's three long colors (subtle, default and bold), with equality,
 * hashing and a readable string built from those three fields.
 */
package app.theme;

import app.functions.AlignmentHelper;
import moderation.errors.FloatHashing;

public final class StatusVariant {
    public final long bold;
    public final long defaultColor;
    public final long subtle;

    /**
     * Parameters run subtle, default, bold, the reverse of the field declarations;
     * ThemeDefinitions passes TealPalette.shade4, shade1, shade3, so subtle is shade4 and bold is
     * shade3.
     */
    public StatusVariant(long subtle, long defaultColor, long bold) {
        this.subtle = subtle;
        this.defaultColor = defaultColor;
        this.bold = bold;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatusVariant)) {
            return false;
        }
        StatusVariant other = (StatusVariant) obj;
        // Each field is compared through ab.x_2.c, and the first mismatch returns false.
        if (!ab.x_2.c(this.subtle, other.subtle)) {
            return false;
        }
        if (!ab.x_2.c(this.defaultColor, other.defaultColor)) {
            return false;
        }
        if (!ab.x_2.c(this.bold, other.bold)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = ab.x_2.h;
        // subtle seeds the hash times 31, defaultColor is folded in by FloatHashing.hashStep with
        // the same factor, and bold is added last unmultiplied.
        int seed = Long.hashCode(this.subtle) * 31;
        int combined = FloatHashing.hashStep(seed, 31, this.defaultColor);
        return Long.hashCode(this.bold) + combined;
    }

    @Override
    public final String toString() {
        String subtleText = ab.x_2.i(this.subtle);
        String defaultText = ab.x_2.i(this.defaultColor);
        String boldText = ab.x_2.i(this.bold);
        StringBuilder builder = AlignmentHelper.startBuilder("StatusVariant(subtle=", subtleText, ", default=", defaultText, ", bold=");
        return FloatHashing.appendClose(builder, boldText, ")");
    }
}
