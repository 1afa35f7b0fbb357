/*
 * Editor event reporting whether photo-real mode is switched on. Equality and hash use only that
 * flag.
 */
package app.editor;

import app.callbacks.HashUtils;

public final class OnPhotoRealEnabled implements EditorEvent {
    public final boolean enabled;

    public OnPhotoRealEnabled(boolean z) {
        this.enabled = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof OnPhotoRealEnabled)) return false;
        OnPhotoRealEnabled onphotorealenabled = (OnPhotoRealEnabled) obj;
        return this.enabled == onphotorealenabled.enabled;
    }

    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the two states always hash
        // differently.
        return Boolean.hashCode(this.enabled);
    }

    public final String toString() {
        return HashUtils.wrapBoolean("OnPhotoRealEnabled(enabled=", ")", this.enabled);
    }
}
