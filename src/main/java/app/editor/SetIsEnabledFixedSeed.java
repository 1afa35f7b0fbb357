/*
 * Immutable editor action that turns the fixed seed on or off. Equality and hashCode depend only
 * on the isEnabledFixedSeed flag. toString passes the prefix and the closing parenthesis
 * separately to BlueprintHelpers.appendBoolean.
 */
package app.editor;

import app.blueprint.BlueprintHelpers;
import app.util8.EditorAction;

public final class SetIsEnabledFixedSeed extends EditorAction {

    public final boolean isEnabledFixedSeed;

    public SetIsEnabledFixedSeed(boolean z) {
        this.isEnabledFixedSeed = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetIsEnabledFixedSeed)) {
            return false;
        }
        return this.isEnabledFixedSeed == ((SetIsEnabledFixedSeed) obj).isEnabledFixedSeed;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isEnabledFixedSeed);
    }

    public final String toString() {
        return BlueprintHelpers.appendBoolean("SetIsEnabledFixedSeed(isEnabledFixedSeed=", ")", this.isEnabledFixedSeed);
    }
}
