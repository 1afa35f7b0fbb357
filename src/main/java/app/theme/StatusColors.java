/*
 * Immutable group of four long colors for the info, success, warning and error states, with
 * equality, hashing and printing in that order.
 */
package app.theme;

import app.functions.AlignmentHelper;
import moderation.errors.FloatHashing;

public final class StatusColors {
    public final long error;
    public final long info;
    public final long success;
    public final long warning;

    /**
     * ThemeDefinitions passes RedPalette.shade1 as info, IndigoPalette.shade2 as success,
     * ColorPalette.sand as warning and TealPalette.shade1 as error, following this parameter order
     * rather than the field declaration order.
     */
    public StatusColors(long info, long success, long warning, long error) {
        this.info = info;
        this.success = success;
        this.warning = warning;
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatusColors)) {
            return false;
        }
        StatusColors other = (StatusColors) obj;
        // Each field goes through ab.x_2.c in constructor order, and the first mismatch returns
        // false without checking the rest.
        if (!ab.x_2.c(this.info, other.info)) {
            return false;
        }
        if (!ab.x_2.c(this.success, other.success)) {
            return false;
        }
        if (!ab.x_2.c(this.warning, other.warning)) {
            return false;
        }
        if (!ab.x_2.c(this.error, other.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = ab.x_2.h;
        // info seeds the hash times 31, success and warning are folded in through hashStep, and
        // error is added last.
        int seed = Long.hashCode(this.info) * 31;
        int combined = FloatHashing.hashStep(seed, 31, this.success);
        return Long.hashCode(this.error) + FloatHashing.hashStep(combined, 31, this.warning);
    }

    @Override
    public final String toString() {
        String infoText = ab.x_2.i(this.info);
        String successText = ab.x_2.i(this.success);
        String warningText = ab.x_2.i(this.warning);
        String errorText = ab.x_2.i(this.error);
        StringBuilder builder = AlignmentHelper.startBuilder("StatusColors(info=", infoText, ", success=", successText, ", warning=");
        return FloatHashing.appendPairClose(builder, warningText, ", error=", errorText, ")");
    }
}
