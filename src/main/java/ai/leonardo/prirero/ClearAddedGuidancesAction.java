/*
 * A parameterless action with one shared instance: equality is decided by type alone, so any two
 * ClearAddedGuidancesAction objects are equal, and the hash and text are fixed constants.
 */
package ai.leonardo.prirero;

import zs.Action;

public final class ClearAddedGuidancesAction extends Action {
    public static final ClearAddedGuidancesAction instance;

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof ClearAddedGuidancesAction)) {
            return false;
        }

        // Once the type matches there are no fields left to compare.
        return true;
    }

    @Override
    public final int hashCode() {
        return -1588499659;
    }

    @Override
    public final String toString() {
        return "ClearAddedGuidances";
    }

    static {
        instance = new ClearAddedGuidancesAction();
    }
}
