package app.editor.model;

import app.editor.action.ModelAction;
import app.config.ExpressionHelpers;

/**
 * ModelAction carrying one boolean flag, so only two distinct values exist and equals compares
 * just that flag. hashCode uses Boolean.hashCode, which gives 1231 for true and 1237 for false,
 * and toString places the flag between the named prefix and a closing parenthesis.
 */
public final class SetIsEnabledNegativePrompt extends ModelAction {
    public final boolean isEnabledNegativePrompt;

    public SetIsEnabledNegativePrompt(boolean isEnabledNegativePrompt) {
        this.isEnabledNegativePrompt = isEnabledNegativePrompt;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.isEnabledNegativePrompt);
    }

    @Override
    public String toString() {
        return ExpressionHelpers.concatBoolean("SetIsEnabledNegativePrompt(isEnabledNegativePrompt=", ")", this.isEnabledNegativePrompt);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SetIsEnabledNegativePrompt) && this.isEnabledNegativePrompt == ((SetIsEnabledNegativePrompt) obj).isEnabledNegativePrompt;
    }
}
