/*
 * ModelAction that asks for private mode to be switched on or off. The boolean is its only state,
 * so two actions are equal exactly when they carry the same flag. The hash is Boolean.hashCode,
 * which is 1231 for true and 1237 for false.
 */
package app.editor.model;

import app.editor.action.ModelAction;

public final class SetIsEnabledPrivateMode extends ModelAction {

    public final boolean isEnabledPrivateMode;

    public SetIsEnabledPrivateMode(final boolean isEnabledPrivateMode) {
        this.isEnabledPrivateMode = isEnabledPrivateMode;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetIsEnabledPrivateMode)) {
            return false;
        }
        return this.isEnabledPrivateMode == ((SetIsEnabledPrivateMode)other).isEnabledPrivateMode;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isEnabledPrivateMode);
    }

    @Override
    public final String toString() {
        return "SetIsEnabledPrivateMode(isEnabledPrivateMode=" + this.isEnabledPrivateMode + ')';
    }
}
