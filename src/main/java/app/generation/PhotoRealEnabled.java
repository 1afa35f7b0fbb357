/*
 * Immutable UI event carrying one Boolean flag. Equality and hash code depend only on that flag,
 * and toString wraps the flag between a fixed prefix and a closing parenthesis.
 */
package app.generation;

import app.config.ExpressionHelpers;

public final class PhotoRealEnabled implements UiEvent {
    public final boolean enabled;

    public PhotoRealEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof PhotoRealEnabled)) {
            return false;
        } else {
            PhotoRealEnabled e = (PhotoRealEnabled)obj;
            // Two events are equal exactly when their flags match, so events with the same flag
            // are interchangeable.
            return this.enabled == e.enabled;
        }
    }

    public int hashCode() {
        return Boolean.hashCode(enabled);
    }

    public String toString() {
        return ExpressionHelpers.concatBoolean("OnPhotoRealEnabled(enabled=", ")", enabled);
    }
}
