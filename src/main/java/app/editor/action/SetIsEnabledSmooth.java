/*
 * Action carrying one boolean smooth flag. equals compares only that flag, and hashCode uses
 * Boolean.hashCode of it, giving 1231 for true and 1237 for false.
 */
package app.editor.action;

import app.blueprint.BlueprintHelpers;
import app.store.StoreAction;

public final class SetIsEnabledSmooth extends StoreAction {
    public final boolean isEnabledSmooth;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetIsEnabledSmooth)) {
            return false;
        }
        SetIsEnabledSmooth setIsEnabledSmooth = (SetIsEnabledSmooth) obj;
        return this.isEnabledSmooth == setIsEnabledSmooth.isEnabledSmooth;
    }

    public final boolean getIsEnabledSmooth() {
        return this.isEnabledSmooth;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.isEnabledSmooth);
    }

    public String toString() {
        // appendBoolean gets the prefix, then ")", then the flag.
        return BlueprintHelpers.appendBoolean("SetIsEnabledSmooth(isEnabledSmooth=", ")", this.isEnabledSmooth);
    }

    public SetIsEnabledSmooth(boolean z) {
        this.isEnabledSmooth = z;
    }
}
