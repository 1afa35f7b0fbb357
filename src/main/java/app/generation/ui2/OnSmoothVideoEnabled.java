/*
 * Editor event carrying whether smooth video is turned on; two events are equal exactly when their
 * smooth flags match.
 */
package app.generation.ui2;

import app.blueprint.Strings;

public final class OnSmoothVideoEnabled implements EditorEvent {
    public final boolean smooth;

    public OnSmoothVideoEnabled(boolean smooth) {
        this.smooth = smooth;
    }

    public final boolean getSmooth() {
        return this.smooth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnSmoothVideoEnabled)) {
            return false;
        }
        OnSmoothVideoEnabled other = (OnSmoothVideoEnabled) obj;
        // Equality uses only smooth, matching the hash below.
        return this.smooth == other.smooth;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.smooth);
    }

    @Override
    public final String toString() {
        // Label prints isSmooth for the smooth field.
        return Strings.appendBoolean("OnSmoothVideoEnabled(isSmooth=", ")", this.smooth);
    }
}
