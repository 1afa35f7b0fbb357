/*
 * Action carrying one boolean private-mode flag. Equality and hash depend on it alone, so only two
 * distinct values exist, hashing to 1231 for true and 1237 for false.
 */
package app.editor.action;

import app.blueprint.BlueprintHelpers;
import app.store.StoreAction;

public final class SetIsEnabledPrivateMode extends StoreAction {
    public final boolean isEnabledPrivateMode;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetIsEnabledPrivateMode)) {
            return false;
        }
        SetIsEnabledPrivateMode setIsEnabledPrivateMode = (SetIsEnabledPrivateMode) obj;
        return this.isEnabledPrivateMode == setIsEnabledPrivateMode.isEnabledPrivateMode;
    }

    public final boolean getIsEnabledPrivateMode() {
        return this.isEnabledPrivateMode;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.isEnabledPrivateMode);
    }

    public String toString() {
        // The arguments are ordered prefix, closing parenthesis, then the flag.
        return BlueprintHelpers.appendBoolean("SetIsEnabledPrivateMode(isEnabledPrivateMode=", ")", this.isEnabledPrivateMode);
    }

    public SetIsEnabledPrivateMode(boolean z) {
        this.isEnabledPrivateMode = z;
    }
}
