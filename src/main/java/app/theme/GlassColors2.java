/*
 * Immutable pair of dark and light long colors, compared, hashed and printed by value.
 */
package app.theme;

import app.functions.AlignmentHelper;

public final class GlassColors2 {
    public final long dark;
    public final long light;

    /**
     * Dark comes first; ThemeDefinitions passes FixedColorsAlt.color2 as dark and
     * NeutralColors.color4 as light.
     */
    public GlassColors2(long dark, long light) {
        this.dark = dark;
        this.light = light;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GlassColors2)) {
            return false;
        }
        GlassColors2 other = (GlassColors2) obj;
        if (!ab.x_2.c(this.dark, other.dark)) {
            return false;
        }
        if (!ab.x_2.c(this.light, other.light)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = ab.x_2.h;
        // Dark is multiplied by 31 before light is added, so swapping the two values usually
        // changes the hash.
        return Long.hashCode(this.light) + (Long.hashCode(this.dark) * 31);
    }

    @Override
    public final String toString() {
        String darkText = ab.x_2.i(this.dark);
        String lightText = ab.x_2.i(this.light);
        // The printed name is GlassColors, without the 2.
        return AlignmentHelper.concat("GlassColors(dark=", darkText, ", light=", lightText, ")");
    }
}
