/*
 * Slider state for a disabled option that always refers to the shared
 * PrivacyModeLockedWithFreeAccount copy. It has no fields of its own, so its hash is a fixed
 * constant and its text never changes.
 */
package app.blueprints;

import app.editor.PrivacyModeLockedWithFreeAccount;

public final class UiOptionDisabled extends SliderState {
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof UiOptionDisabled &&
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
