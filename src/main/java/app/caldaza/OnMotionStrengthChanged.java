/*
 * Immutable UI event carrying a motion strength as an integer. Equality and hashing use only that
 * value, so two events with the same strength compare equal.
 */
package app.caldaza;

public final class OnMotionStrengthChanged implements UiEvent {

    public final int strength;

    public OnMotionStrengthChanged(int strength) {
        this.strength = strength;
    }

    public final int getStrength() { return strength; }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OnMotionStrengthChanged)) return false;
        // Any int is accepted; no range is enforced here, so callers own bounds checks on
        // strength.
        return strength == ((OnMotionStrengthChanged) other).strength;
    }

    public int hashCode() { return Integer.hashCode(strength); }

    public String toString() { return "OnMotionStrengthChanged(strength=" + strength + ")"; }
}
