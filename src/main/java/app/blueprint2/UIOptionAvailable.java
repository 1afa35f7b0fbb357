/*
 * A field-free PromptUiState. equals accepts any UIOptionAvailable, so the fixed hash and fixed
 * name hold for every instance.
 */
package app.blueprint2;

import ui.PromptUiState;

public final class UIOptionAvailable extends PromptUiState {
    /**
     * Shared instance for callers. Other instances still compare equal to it, because equals
     * checks only the type.
     */
    public static final UIOptionAvailable INSTANCE = new UIOptionAvailable();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof UIOptionAvailable) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return 909822120;
    }

    public String toString() {
        return "UIOptionAvailable";
    }
}
