/*
 * Editor event reporting whether tiling is switched on. Instances with the same flag compare
 * equal, hash alike and print the same text.
 */
package app.editor;

import app.callbacks.HashUtils;

public final class OnTilingEnabled implements EditorEvent {
    public final boolean enabled;

    public OnTilingEnabled(boolean bl) {
        this.enabled = bl;
    }

    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof OnTilingEnabled)) return false;
        OnTilingEnabled ontilingenabled = (OnTilingEnabled) object;
        return this.enabled == ontilingenabled.enabled;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    public final String toString() {
        return HashUtils.wrapBoolean("OnTilingEnabled(enabled=", ")", this.enabled);
    }
}
