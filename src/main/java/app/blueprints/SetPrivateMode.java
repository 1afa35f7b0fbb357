/*
 * Immutable event that carries the requested private-mode flag. equals, hashCode and toString all
 * come from that one boolean, so two events with the same flag are equal.
 */
package app.blueprints;

import app.blueprint.BlueprintHelpers;

public final class SetPrivateMode extends BlueprintsStoreAction {
    public final boolean isPrivateMode;

    public SetPrivateMode(boolean isPrivateMode) {
        this.isPrivateMode = isPrivateMode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof SetPrivateMode o && isPrivateMode == o.isPrivateMode;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so there are only two possible
        // hashes.
        return Boolean.hashCode(isPrivateMode);
    }

    @Override
    public String toString() {
        return BlueprintHelpers.appendBoolean(
                "SetPrivateMode(isPrivateMode=", ")", isPrivateMode);
    }
}
