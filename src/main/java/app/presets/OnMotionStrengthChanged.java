/*
 * Immutable message carrying a motion strength. Equality compares that int alone, and the
 * constructor accepts any value, negatives included.
 */
package app.presets;

import app.text.Strings;

public final class OnMotionStrengthChanged implements HostedUiCauseMessage {
    public final int strength;

    public OnMotionStrengthChanged(int strength) {
        this.strength = strength;
    }

    public final int getStrength() {
        return this.strength;
    }

    public final boolean equals(Object obj) {
        if (this == obj)
            return true;

        return (obj instanceof OnMotionStrengthChanged) && ((OnMotionStrengthChanged) obj).strength == strength;
    }

    public final int hashCode() {
        // Integer.hashCode returns the value itself, so a strength of 7 hashes to 7.
        return Integer.hashCode(this.strength);
    }

    public final String toString() {
        return Strings.concatInt("OnMotionStrengthChanged(strength=", this.strength, ")");
    }
}
