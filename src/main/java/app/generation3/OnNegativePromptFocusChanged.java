/*
 * Immutable event carrying one isFocused flag. equals and hashCode use only that flag, so events
 * with the same value compare equal. toString builds its text through HashUtils.wrapBoolean.
 */
package app.generation3;

import app.callbacks.HashUtils;

public final class OnNegativePromptFocusChanged implements CommonEvent {
    public final boolean isFocused;

    public OnNegativePromptFocusChanged(boolean isFocused) {
        this.isFocused = isFocused;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof OnNegativePromptFocusChanged) && this.isFocused == ((OnNegativePromptFocusChanged) obj).isFocused);
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.isFocused);
    }

    @Override
    public String toString() {
        return HashUtils.wrapBoolean("OnNegativePromptFocusChanged(isFocused=", ")", this.isFocused);
    }
}
