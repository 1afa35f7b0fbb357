/*
 * Editor event carrying a motion strength as an int; equality and hash depend only on that value.
 */
package app.generation.ui2;

import app.functions.Formatting;

public final class OnMotionStrengthChanged implements EditorEvent {
    public final int strength;

    public OnMotionStrengthChanged(int strength) {
        this.strength = strength;
    }

    public final int getStrength() {
        return this.strength;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnMotionStrengthChanged)) {
            return false;
        }
        OnMotionStrengthChanged other = (OnMotionStrengthChanged) obj;
        // Compares only strength, matching hashCode.
        return this.strength == other.strength;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.strength);
    }

    @Override
    public final String toString() {
        // Formatting.appendInt joins the prefix, the strength and the closing parenthesis.
        return Formatting.appendInt("OnMotionStrengthChanged(strength=", this.strength, ")");
    }
}
