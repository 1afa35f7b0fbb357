/*
 * A field-free action kept as a single shared instance: equals checks only the type, while
 * hashCode and toString return constants, so every instance behaves identically in sets and maps.
 */
package ai.leonardo.prirero;

import zs.Action;

public final class NormalizeSyncAllFieldsAction extends Action {
    public static final NormalizeSyncAllFieldsAction instance;

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof NormalizeSyncAllFieldsAction)) {
            return false;
        }

        // No state exists, so any same-typed object is equal.
        return true;
    }

    @Override
    public final int hashCode() {
        return 710385061;
    }

    @Override
    public final String toString() {
        return "NormalizeSyncAllFields";
    }

    static {
        instance = new NormalizeSyncAllFieldsAction();
    }
}
