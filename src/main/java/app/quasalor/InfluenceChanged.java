/*
 * Immutable event carrying an influence value, compared and hashed by that value.
 */
package app.quasalor;

public final class InfluenceChanged implements MediaEvent {
    public final float influence;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InfluenceChanged)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which keeps equals
        // consistent with Float.hashCode.
        return Float.compare(this.influence, ((InfluenceChanged) other).influence) == 0;
    }

    public int hashCode() {
        return Float.hashCode(this.influence);
    }

    public String toString() {
        return "InfluenceChanged(influence=" + this.influence + ")";
    }

    public InfluenceChanged(float influence) {
        this.influence = influence;
    }
}
