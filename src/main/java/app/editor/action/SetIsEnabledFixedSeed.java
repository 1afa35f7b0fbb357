/*
 * Action carrying one boolean fixed-seed flag. Two instances are equal exactly when their flags
 * match, and the hash is Boolean.hashCode of the flag: 1231 for true, 1237 for false.
 */
package app.editor.action;

import app.blueprint.BlueprintHelpers;
import app.store.StoreAction;

public final class SetIsEnabledFixedSeed extends StoreAction {
    public final boolean isEnabledFixedSeed;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetIsEnabledFixedSeed)) {
            return false;
        }
        SetIsEnabledFixedSeed setIsEnabledFixedSeed = (SetIsEnabledFixedSeed) obj;
        return this.isEnabledFixedSeed == setIsEnabledFixedSeed.isEnabledFixedSeed;
    }

    public final boolean getIsEnabledFixedSeed() {
        return this.isEnabledFixedSeed;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.isEnabledFixedSeed);
    }

    public String toString() {
        // The argument order is prefix, closing parenthesis, then the flag.
        return BlueprintHelpers.appendBoolean("SetIsEnabledFixedSeed(isEnabledFixedSeed=", ")", this.isEnabledFixedSeed);
    }

    public SetIsEnabledFixedSeed(boolean z) {
        this.isEnabledFixedSeed = z;
    }
}
