package app.editor.model;

import app.editor.action.ModelAction;
import app.config.ExpressionHelpers;

/**
 * ModelAction carrying one boolean flag, so only two distinct values exist, and equality compares
 * just that flag. hashCode uses Boolean.hashCode, giving 1231 for true and 1237 for false, and
 * toString wraps the flag between a prefix and a closing parenthesis.
 */
public final class SetIsEnabledFixedSeed extends ModelAction {
    public final boolean isEnabledFixedSeed;

    public SetIsEnabledFixedSeed(boolean isEnabledFixedSeed) {
        this.isEnabledFixedSeed = isEnabledFixedSeed;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.isEnabledFixedSeed);
    }

    @Override
    public String toString() {
        return ExpressionHelpers.concatBoolean("SetIsEnabledFixedSeed(isEnabledFixedSeed=", ")", this.isEnabledFixedSeed);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SetIsEnabledFixedSeed) && this.isEnabledFixedSeed == ((SetIsEnabledFixedSeed) obj).isEnabledFixedSeed;
    }
}
