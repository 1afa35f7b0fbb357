/*
 * Element edit event carrying one slider strength, with value equality on that float.
 */
package app.edit.ui;

public final class OnSliderChanged implements EditElementUiEvent {
    public final float strength;

    public OnSliderChanged(float strength) {
        this.strength = strength;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnSliderChanged)) {
            return false;
        }
        OnSliderChanged that = (OnSliderChanged) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, unlike ==, which
        // keeps this consistent with Float.hashCode.
        return Float.compare(strength, that.strength) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(strength);
    }

    public final String toString() {
        return "OnSliderChanged(strength=" + strength + ")";
    }
}
