/*
 * A stateless action exposed through one static instance: equality rests on the class alone, and
 * the hash and display name are constants that never depend on the object.
 */
package ai.leonardo.prirero;

import zs.Action;

public final class SetAllPresetsAction extends Action {
    public static final SetAllPresetsAction instance;

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof SetAllPresetsAction)) {
            return false;
        }

        // Same class means equal, since nothing else is stored.
        return true;
    }

    @Override
    public final int hashCode() {
        return -719062814;
    }

    @Override
    public final String toString() {
        return "SetAllPresets";
    }

    static {
        instance = new SetAllPresetsAction();
    }
}
