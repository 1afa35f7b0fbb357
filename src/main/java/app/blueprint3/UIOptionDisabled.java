/*
 * Option state for a disabled option whose copy is always the privacy-mode-locked constant, so it
 * carries no fields.
 */
package app.blueprint3;

import app.editor.model.PrivacyModeLockedWithFreeAccountError;

import options.UIOptionState;

public final class UIOptionDisabled extends UIOptionState {

    // The copy to show is always the same constant, so only the type is compared.
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UIOptionDisabled)) {
            return false;
        }
        PrivacyModeLockedWithFreeAccountError copyToShow = PrivacyModeLockedWithFreeAccountError.INSTANCE;
        return copyToShow.equals(copyToShow);
    }

    @Override
    public final int hashCode() {
        return -1271825665;
    }

    @Override
    public final String toString() {
        return "UIOptionDisabled(copyToShow=" + PrivacyModeLockedWithFreeAccountError.INSTANCE + ")";
    }
}
