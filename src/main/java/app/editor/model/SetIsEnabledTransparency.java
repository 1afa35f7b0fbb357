/*
 * ModelAction that asks for transparency to be switched on or off. The flag is its only state, so
 * two actions are equal exactly when they carry the same boolean. The hash is Boolean.hashCode,
 * which is 1231 for true and 1237 for false.
 */
package app.editor.model;

import app.editor.action.ModelAction;

public final class SetIsEnabledTransparency extends ModelAction {

    public final boolean isEnabledTransparency;

    public SetIsEnabledTransparency(final boolean isEnabledTransparency) {
        this.isEnabledTransparency = isEnabledTransparency;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetIsEnabledTransparency)) {
            return false;
        }
        return this.isEnabledTransparency == ((SetIsEnabledTransparency)other).isEnabledTransparency;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isEnabledTransparency);
    }

    @Override
    public final String toString() {
        return "SetIsEnabledTransparency(isEnabledTransparency=" + this.isEnabledTransparency + ')';
    }
}
