/*
 * Immutable event value carrying a new reduce-noise setting. Two instances are equal exactly when
 * their flags match, and hashCode follows the flag, so equal events hash alike.
 */
package app.generator;

import app.blueprint.BlueprintHelpers;

public final class ReduceNoiseChanged implements NorvevelSheetUiEvent {
    public final boolean reduceNoise;

    public ReduceNoiseChanged(boolean reduceNoise) {
        this.reduceNoise = reduceNoise;
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReduceNoiseChanged)) {
            return false;
        }
        return this.reduceNoise == ((ReduceNoiseChanged) obj).reduceNoise;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.reduceNoise);
    }

    @Override
    public final String toString() {
        // Builds the text from the fixed prefix, the flag and a closing parenthesis.
        return BlueprintHelpers.appendBoolean("OnReduceNoiseChanged(reduceNoise=", ")", this.reduceNoise);
    }
}
