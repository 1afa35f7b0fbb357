/*
 * Editor event reporting whether transparency is switched on. Equality and hash depend only on the
 * flag, and toString wraps it in the OnTransparencyEnabled label.
 */
package app.editor;

import app.callbacks.HashUtils;

public final class OnTransparencyEnabled implements EditorEvent {
    public final boolean enabled;

    public OnTransparencyEnabled(boolean bl) {
        this.enabled = bl;
    }

    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof OnTransparencyEnabled)) return false;
        OnTransparencyEnabled ontransparencyenabled = (OnTransparencyEnabled) object;
        return this.enabled == ontransparencyenabled.enabled;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    public final String toString() {
        return HashUtils.wrapBoolean("OnTransparencyEnabled(enabled=", ")", this.enabled);
    }
}
