/*
 * Action carrying one int movement strength. Equality and hash use only that value; for strength
 * 3, for example, the hash is Integer.hashCode(3), which is 3.
 */
package app.editor.action;

import app.functions.AlignmentHelper;
import app.store.StoreAction;

public final class SetMovementStrength extends StoreAction {
    public final int movementStrength;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetMovementStrength)) {
            return false;
        }
        SetMovementStrength setMovementStrength = (SetMovementStrength) obj;
        return this.movementStrength == setMovementStrength.movementStrength;
    }

    public final int getMovementStrength() {
        return this.movementStrength;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.movementStrength);
    }

    public String toString() {
        // For strength 3 the pieces passed are "SetMovementStrength(movementStrength=", 3 and ")".
        return AlignmentHelper.wrapInt("SetMovementStrength(movementStrength=", this.movementStrength, ")");
    }

    public SetMovementStrength(int i) {
        this.movementStrength = i;
    }
}
