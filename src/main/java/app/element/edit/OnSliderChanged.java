/*
 * Edit-element UI event carrying a slider strength. Equality uses Float.compare, so NaN equals NaN
 * and 0.0 differs from -0.0, which keeps it consistent with Float.hashCode.
 */
package app.element.edit;

public final class OnSliderChanged implements EditElementUiEvent {
    public final float strength;

    public OnSliderChanged(float f) {
        this.strength = f;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnSliderChanged)) {
            return false;
        }
        return Float.compare(this.strength, ((OnSliderChanged) obj).strength) == 0;
    }

    public int hashCode() {
        return Float.hashCode(this.strength);
    }

    public String toString() {
        return "OnSliderChanged(strength=" + this.strength + ")";
    }
}
