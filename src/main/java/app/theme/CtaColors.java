/*
 * Immutable five-color set for a call-to-action element (default, pressed, subtle, bold and
 * foreground), compared, hashed and printed field by field in constructor order.
 */
package app.theme;

import app.functions.AlignmentHelper;
import moderation.errors.FloatHashing;

public final class CtaColors {
    public final long bold;
    public final long defaultColor;
    public final long foreground;
    public final long pressed;
    public final long subtle;

    /**
     * ThemeDefinitions builds it with PurplePalette.shade4 as default, NeutralColors.color0 as
     * pressed, PurplePalette.shade2 as subtle, PurplePalette.shade5 as bold and
     * OrangePalette.offWhite as foreground.
     */
    public CtaColors(long defaultColor, long pressed, long subtle, long bold, long foreground) {
        this.defaultColor = defaultColor;
        this.pressed = pressed;
        this.subtle = subtle;
        this.bold = bold;
        this.foreground = foreground;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CtaColors)) {
            return false;
        }
        CtaColors other = (CtaColors) obj;
        // Comparison stops at the first field that ab.x_2.c finds different, so field order only
        // affects how early a mismatch exits.
        if (!ab.x_2.c(this.defaultColor, other.defaultColor)) {
            return false;
        }
        if (!ab.x_2.c(this.pressed, other.pressed)) {
            return false;
        }
        if (!ab.x_2.c(this.subtle, other.subtle)) {
            return false;
        }
        if (!ab.x_2.c(this.bold, other.bold)) {
            return false;
        }
        if (!ab.x_2.c(this.foreground, other.foreground)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = ab.x_2.h;
        // defaultColor seeds the hash times 31, three hashStep calls fold in pressed, subtle and
        // bold, and foreground is added last.
        int seed = Long.hashCode(this.defaultColor) * 31;
        int combined = FloatHashing.hashStep(seed, 31, this.pressed);
        int partial = FloatHashing.hashStep(combined, 31, this.subtle);
        return Long.hashCode(this.foreground) + FloatHashing.hashStep(partial, 31, this.bold);
    }

    @Override
    public final String toString() {
        String defaultText = ab.x_2.i(this.defaultColor);
        String pressedText = ab.x_2.i(this.pressed);
        String subtleText = ab.x_2.i(this.subtle);
        String boldText = ab.x_2.i(this.bold);
        String foregroundText = ab.x_2.i(this.foreground);
        // The text is built in three pieces: startBuilder covers default and pressed, appendAll
        // adds subtle and bold, and appendClose finishes with foreground and the parenthesis.
        StringBuilder builder = AlignmentHelper.startBuilder("CtaColors(default=", defaultText, ", pressed=", pressedText, ", subtle=");
        AlignmentHelper.appendAll(builder, subtleText, ", bold=", boldText, ", foreground=");
        return FloatHashing.appendClose(builder, foregroundText, ")");
    }
}
