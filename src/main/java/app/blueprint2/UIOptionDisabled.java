/*
 * A PromptUiState with no fields of its own. equals and toString both use the shared
 * PrivacyModeLockedWithFreeAccount instance as its copy, and hashCode returns a fixed value.
 */
package app.blueprint2;

import app.imagegen.state.PrivacyModeLockedWithFreeAccount;

import ui.PromptUiState;

public final class UIOptionDisabled extends PromptUiState {
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The second test compares the shared instance with itself rather than with a field of
        // obj, so no per-object value enters equality, matching the constant hashCode below.
        if (!(obj instanceof UIOptionDisabled) || !PrivacyModeLockedWithFreeAccount.INSTANCE.equals(PrivacyModeLockedWithFreeAccount.INSTANCE)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1271825665;
    }

    @Override
    public String toString() {
        StringBuilder p = new StringBuilder("UIOptionDisabled(copyToShow=");
        p.append(PrivacyModeLockedWithFreeAccount.INSTANCE);
        p.append(")");
        return p.toString();
    }
}
