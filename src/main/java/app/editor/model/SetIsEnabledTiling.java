/*
 * ModelAction that carries the requested tiling on/off state. Equality depends only on that
 * boolean, and hashing uses Boolean.hashCode, so every true action hashes to 1231 and every false
 * action to 1237.
 */
package app.editor.model;

import app.editor.action.ModelAction;

public final class SetIsEnabledTiling extends ModelAction {

    public final boolean isEnabledTiling;

    public SetIsEnabledTiling(final boolean isEnabledTiling) {
        this.isEnabledTiling = isEnabledTiling;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetIsEnabledTiling)) {
            return false;
        }
        return this.isEnabledTiling == ((SetIsEnabledTiling)other).isEnabledTiling;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isEnabledTiling);
    }

    @Override
    public final String toString() {
        return "SetIsEnabledTiling(isEnabledTiling=" + this.isEnabledTiling + ')';
    }
}
