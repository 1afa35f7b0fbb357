/*
 * Immutable editor action that switches transparency on or off. Equality compares only the
 * isEnabledTransparency flag, and hashCode is Boolean.hashCode of that same flag, so the equals
 * and hashCode contracts stay consistent.
 */
package app.editor;

import app.blueprint.BlueprintHelpers;
import app.util8.EditorAction;

public final class SetIsEnabledTransparency extends EditorAction {

    public final boolean isEnabledTransparency;

    public SetIsEnabledTransparency(boolean z) {
        this.isEnabledTransparency = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetIsEnabledTransparency)) {
            return false;
        }
        return this.isEnabledTransparency == ((SetIsEnabledTransparency) obj).isEnabledTransparency;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isEnabledTransparency);
    }

    public final String toString() {
        return BlueprintHelpers.appendBoolean("SetIsEnabledTransparency(isEnabledTransparency=", ")", this.isEnabledTransparency);
    }
}
