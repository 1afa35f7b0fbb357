/*
 * Immutable editor action that turns tiling on or off. Equality and hashCode depend only on the
 * isEnabledTiling flag, so two actions with the same flag are interchangeable as map keys or in
 * sets.
 */
package app.editor;

import app.blueprint.BlueprintHelpers;
import app.util8.EditorAction;

public final class SetIsEnabledTiling extends EditorAction {

    public final boolean isEnabledTiling;

    public SetIsEnabledTiling(boolean z) {
        this.isEnabledTiling = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetIsEnabledTiling)) {
            return false;
        }
        return this.isEnabledTiling == ((SetIsEnabledTiling) obj).isEnabledTiling;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isEnabledTiling);
    }

    public final String toString() {
        return BlueprintHelpers.appendBoolean("SetIsEnabledTiling(isEnabledTiling=", ")", this.isEnabledTiling);
    }
}
