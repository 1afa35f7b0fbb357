/*
 * Immutable settings event carrying one enabled flag, with equality, hash code and text form taken
 * from that flag alone.
 */
package app.generation;

import app.blueprint.BlueprintHelpers;

public final class OnTilingEnabled implements SettingsEvent {
    public final boolean $enabled;

    public OnTilingEnabled(boolean enabled) {
        this.$enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnTilingEnabled)) {
            return false;
        }
        // Equal exactly when both flags match, so an enable event and a disable event never
        // compare equal.
        return this.$enabled == ((OnTilingEnabled) other).$enabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.$enabled);
    }

    @Override
    public final String toString() {
        return BlueprintHelpers.appendBoolean("OnTilingEnabled(enabled=", ")", this.$enabled);
    }
}
