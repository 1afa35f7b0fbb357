/*
 * Immutable options holding an inherit mode and two flags. Both constructors fix the mode to
 * Inherit and the secondary flag to true. Equality and hashing cover all three fields.
 */
package app.billing4;

import app.config.ExpressionHelpers;
import window.InheritMode;

public final class DisplayOptions {
    public final InheritMode inheritMode;
    public final boolean primaryEnabled;
    public final boolean secondaryEnabled;

    /**
     * Produces the same value as DisplayOptions(1).
     */
    public DisplayOptions() {
        this.inheritMode = InheritMode.Inherit;
        this.primaryEnabled = true;
        this.secondaryEnabled = true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayOptions)) {
            return false;
        }
        DisplayOptions it = (DisplayOptions) obj;
        // Equal objects must hash alike, so hashCode mixes exactly these three fields.
        return this.inheritMode == it.inheritMode && this.secondaryEnabled == it.secondaryEnabled && this.primaryEnabled == it.primaryEnabled;
    }

    @Override
    public final int hashCode() {
        int combined = ExpressionHelpers.combineHash(this.inheritMode.hashCode() * 31, 29791, this.primaryEnabled);
        return Boolean.hashCode(this.secondaryEnabled) + combined;
    }

    // Bit 0 of the flags decides the primary option.
    public DisplayOptions(int flags) {
        // Only the lowest bit matters: flags 2 give false, flags 3 give true.
        boolean primary = (flags & 1) != 0;
        this.inheritMode = InheritMode.Inherit;
        this.primaryEnabled = primary;
        this.secondaryEnabled = true;
    }
}
