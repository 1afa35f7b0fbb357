/*
 * Immutable PickerEvent that carries one boolean; equality, hash and string form all depend on
 * that boolean alone.
 */
package app.dispatch3;

import app.callbacks.HashUtils;

public final class OnVideoClipboardTileClicked implements PickerEvent {
    public final boolean data;

    public OnVideoClipboardTileClicked(boolean z) {
        this.data = z;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnVideoClipboardTileClicked)) {
            return false;
        }
        // Two events are equal exactly when their flags match, which keeps this consistent with
        // the Boolean.hashCode result below.
        return this.data == ((OnVideoClipboardTileClicked) obj).data;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Boolean.hashCode(this.data);
    }

    @Override // java.lang.Object
    public final String toString() {
        return HashUtils.wrap("OnVideoClipboardTileClicked(isAtLeastMedium=", ")", this.data);
    }
}
