/*
 * Marks an option as disabled, always paired with the shared PrivacyModeLockedWithFreeAccount
 * copy. It has no fields of its own, so its hash is one fixed constant and its text is the same
 * for every instance.
 */
package app.blueprints;

import app.editor.PrivacyModeLockedWithFreeAccount;

public final class UiOptionDisabledWithCopy extends SliderState {
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof UiOptionDisabledWithCopy &&
               PrivacyModeLockedWithFreeAccount.INSTANCE.equals(PrivacyModeLockedWithFreeAccount.INSTANCE);
    }

    @Override
    public int hashCode() {
        return -1271825665;
    }

    @Override
    public String toString() {
        return "UIOptionDisabled(copyToShow=" + PrivacyModeLockedWithFreeAccount.INSTANCE + ")";
    }
}
