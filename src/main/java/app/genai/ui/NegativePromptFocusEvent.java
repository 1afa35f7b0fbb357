/*
 * Immutable UI event carrying a single isFocused flag; equality and hashing depend only on that
 * flag, and Boolean.hashCode gives 1231 for true and 1237 for false.
 */
package app.genai.ui;

import app.blueprint.BlueprintHelpers;

public final class NegativePromptFocusEvent implements CommonUiEvent {
    public final boolean isFocused;

    public NegativePromptFocusEvent(boolean isFocused) {
        this.isFocused = isFocused;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NegativePromptFocusEvent)) return false;
        NegativePromptFocusEvent other = (NegativePromptFocusEvent) obj;
        return this.isFocused == other.isFocused;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isFocused);
    }

    @Override
    public final String toString() {
        // The prefix, the flag and the closing parenthesis are handed to
        // BlueprintHelpers.appendBoolean.
        return BlueprintHelpers.appendBoolean("OnNegativePromptFocusChanged(isFocused=", ")", this.isFocused);
    }
}
