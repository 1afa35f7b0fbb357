/*
 * Immutable event carrying one isFocused flag. equals and hashCode use only that flag, and
 * toString builds its text through HashUtils.wrapBoolean.
 */
package app.generation3;

import app.callbacks.HashUtils;

public final class OnPromptFocusChanged implements CommonEvent {
    public final boolean isFocused;

    public OnPromptFocusChanged(boolean isFocused) {
        this.isFocused = isFocused;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof OnPromptFocusChanged) && this.isFocused == ((OnPromptFocusChanged) obj).isFocused);
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.isFocused);
    }

    @Override
    public String toString() {
        return HashUtils.wrapBoolean("OnPromptFocusChanged(isFocused=", ")", this.isFocused);
    }
}
