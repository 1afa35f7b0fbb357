/*
 * An immutable event that carries whether the prompt field has focus. Two instances are equal
 * exactly when their flags match, and hashCode follows the same flag so it agrees with equals.
 */
package app.generation5;

import app.config.ExpressionHelpers;

public final class PromptFocusChanged implements FocusEvent {
    public final boolean isFocused;

    public PromptFocusChanged(boolean z) {
        this.isFocused = z;
    }

    public final boolean isFocused() {
        return this.isFocused;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof PromptFocusChanged) && this.isFocused == ((PromptFocusChanged) obj).isFocused);
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isFocused);
    }

    @Override
    public final String toString() {
        // The text is labelled OnPromptFocusChanged, not with the class name, so log output will
        // not match a search for the class name.
        return ExpressionHelpers.concatBoolean("OnPromptFocusChanged(isFocused=", ")", this.isFocused);
    }
}
