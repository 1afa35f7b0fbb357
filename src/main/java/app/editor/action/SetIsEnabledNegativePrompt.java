/*
 * Action carrying one boolean negative-prompt flag. equals compares only that flag, and hashCode
 * follows it, so true and false give the only two distinct values, hashing to 1231 and 1237.
 */
package app.editor.action;

import app.blueprint.BlueprintHelpers;
import app.store.StoreAction;

public final class SetIsEnabledNegativePrompt extends StoreAction {
    public final boolean isEnabledNegativePrompt;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetIsEnabledNegativePrompt)) {
            return false;
        }
        SetIsEnabledNegativePrompt setIsEnabledNegativePrompt = (SetIsEnabledNegativePrompt) obj;
        return this.isEnabledNegativePrompt == setIsEnabledNegativePrompt.isEnabledNegativePrompt;
    }

    public final boolean getIsEnabledNegativePrompt() {
        return this.isEnabledNegativePrompt;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.isEnabledNegativePrompt);
    }

    public String toString() {
        // appendBoolean gets the prefix, then ")", then the flag. This is the same order the other
        // boolean actions use.
        return BlueprintHelpers.appendBoolean("SetIsEnabledNegativePrompt(isEnabledNegativePrompt=", ")", this.isEnabledNegativePrompt);
    }

    public SetIsEnabledNegativePrompt(boolean z) {
        this.isEnabledNegativePrompt = z;
    }
}
