/*
 * Editor event carrying one slider strength, with value-based equality.
 */
package app.editelement;

public final class SliderChanged implements EditorEvent {
    public final float strength;

    public SliderChanged(float strength) {
        this.strength = strength;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SliderChanged)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, which matches
        // Float.hashCode.
        return Float.compare(this.strength, ((SliderChanged) other).strength) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.strength);
    }

    public final String toString() {
        // Prints as OnSliderChanged, e.g. strength 0.5 gives OnSliderChanged(strength=0.5).
        return "OnSliderChanged(strength=" + this.strength + ")";
    }
}
