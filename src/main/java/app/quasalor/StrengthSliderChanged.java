/*
 * Immutable event carrying a new strength value from a slider, compared and hashed by that value
 * alone.
 */
package app.quasalor;

public final class StrengthSliderChanged implements MediaEvent {
    public final float strength;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StrengthSliderChanged)) {
            return false;
        }
        // Float.compare makes NaN equal to NaN and 0.0 unequal to -0.0, which keeps equals
        // consistent with Float.hashCode below.
        return Float.compare(this.strength, ((StrengthSliderChanged) other).strength) == 0;
    }

    public int hashCode() {
        return Float.hashCode(this.strength);
    }

    public String toString() {
        return "StrengthSliderChanged(strength=" + this.strength + ")";
    }

    public StrengthSliderChanged(float strength) {
        this.strength = strength;
    }
}
