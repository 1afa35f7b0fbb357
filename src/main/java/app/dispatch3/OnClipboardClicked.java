/*
 * Event value built by ToggleAction kind 0 from its boolean state; equality and hash depend only
 * on that flag, so every instance equals either the true or the false variant.
 */
package app.dispatch3;

import app.callbacks.HashUtils;

public final class OnClipboardClicked implements LongBlobRecord {
    public final boolean isAtLeastMedium;

    public OnClipboardClicked(boolean isAtLeastMedium) {
        this.isAtLeastMedium = isAtLeastMedium;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof OnClipboardClicked) && this.isAtLeastMedium == ((OnClipboardClicked) other).isAtLeastMedium;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isAtLeastMedium);
    }

    @Override
    public final String toString() {
        return HashUtils.format("OnClipboardClicked(isAtLeastMedium=", ")", this.isAtLeastMedium);
    }
}
