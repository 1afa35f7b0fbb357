/*
 * Editor event reporting whether fixed seed is on. Instances with the same flag are equal and hash
 * alike, and toString prints the flag inside the OnFixedSeedEnabled label.
 */
package app.editor;

import app.callbacks.HashUtils;

public final class OnFixedSeedEnabled implements EditorEvent {
    public final boolean enabled;

    public OnFixedSeedEnabled(boolean bl) {
        this.enabled = bl;
    }

    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof OnFixedSeedEnabled)) return false;
        OnFixedSeedEnabled fixedseedenabled = (OnFixedSeedEnabled) object;
        return this.enabled == fixedseedenabled.enabled;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    public final String toString() {
        return HashUtils.wrapBoolean("OnFixedSeedEnabled(enabled=", ")", this.enabled);
    }
}
