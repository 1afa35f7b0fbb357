/*
 * Immutable command carrying one int movement strength. Equality compares only that int, and
 * hashCode is Integer.hashCode of it, which returns the value itself, so a strength of 3 hashes to
 * 3.
 */
package app.camera.settings;

import app.support3.CommonUtilsKt;

public final class SetMovementStrengthCommand extends CommonUtilsKt {
    public final int movementStrength;

    public SetMovementStrengthCommand(int movementStrength) {
        this.movementStrength = movementStrength;
    }

    public final int getMovementStrength() {
        return this.movementStrength;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetMovementStrengthCommand)) {
            return false;
        }
        return this.movementStrength == ((SetMovementStrengthCommand) obj).movementStrength;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.movementStrength);
    }

    @Override
    public final String toString() {
        return "SetMovementStrength(movementStrength=" + this.movementStrength + ")";
    }
}
