/*
 * Immutable UI event carrying one isFocused flag; equality compares only that flag and hashCode
 * uses Boolean.hashCode, which keeps the two consistent.
 */
package app.genai.ui;

import app.blueprint.BlueprintHelpers;

public final class PromptFocusChangedEvent implements CommonUiEvent {
    public final boolean isFocused;

    public PromptFocusChangedEvent(boolean isFocused) {
        this.isFocused = isFocused;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PromptFocusChangedEvent)) return false;
        PromptFocusChangedEvent other = (PromptFocusChangedEvent) obj;
        return this.isFocused == other.isFocused;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isFocused);
    }

    @Override
    public final String toString() {
        // The text form is OnPromptFocusChanged(isFocused=<flag>), assembled by
        // BlueprintHelpers.appendBoolean from prefix, suffix and flag.
        return BlueprintHelpers.appendBoolean("OnPromptFocusChanged(isFocused=", ")", this.isFocused);
    }
}
