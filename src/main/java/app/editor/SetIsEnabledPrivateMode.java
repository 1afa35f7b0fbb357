/*
 * Immutable editor action carrying one boolean for private mode. Two instances are equal exactly
 * when their flags match, and hashCode uses only that flag, so equal actions always hash alike.
 * toString builds its text through BlueprintHelpers.appendBoolean, which takes the prefix and the
 * closing parenthesis as separate arguments.
 */
package app.editor;

import app.blueprint.BlueprintHelpers;
import app.util8.EditorAction;

public final class SetIsEnabledPrivateMode extends EditorAction {

    public final boolean isEnabledPrivateMode;

    public SetIsEnabledPrivateMode(boolean z) {
        this.isEnabledPrivateMode = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetIsEnabledPrivateMode)) {
            return false;
        }
        return this.isEnabledPrivateMode == ((SetIsEnabledPrivateMode) obj).isEnabledPrivateMode;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isEnabledPrivateMode);
    }

    public final String toString() {
        return BlueprintHelpers.appendBoolean("SetIsEnabledPrivateMode(isEnabledPrivateMode=", ")", this.isEnabledPrivateMode);
    }
}
