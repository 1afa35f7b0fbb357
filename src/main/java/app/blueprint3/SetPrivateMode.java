/*
 * Store action asking for private mode to be switched on or off, compared only by that flag.
 */
package app.blueprint3;

import app.blueprints.BlueprintsStoreAction;

public final class SetPrivateMode extends BlueprintsStoreAction {
    public final boolean isPrivateMode;

    public SetPrivateMode(boolean isPrivateMode) {
        this.isPrivateMode = isPrivateMode;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SetPrivateMode)) {
            return false;
        }
        return this.isPrivateMode == ((SetPrivateMode) o).isPrivateMode;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the two possible actions
        // hash differently.
        return Boolean.hashCode(this.isPrivateMode);
    }

    @Override
    public final String toString() {
        return "SetPrivateMode(isPrivateMode=" + this.isPrivateMode + ")";
    }
}
