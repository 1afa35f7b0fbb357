/*
 * Validation failure with no fields of its own, whose copy to show is always the
 * privacy-mode-locked constant.
 */
package app.blueprint3;

import app.editor.model.PrivacyModeLockedWithFreeAccountError;

public final class DisabledOption extends ValidationFailure {

    // The copy to show is always the same constant, so only the type is compared.
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DisabledOption)) {
            return false;
        }
        PrivacyModeLockedWithFreeAccountError copyToShow = PrivacyModeLockedWithFreeAccountError.INSTANCE;
        return copyToShow.equals(copyToShow);
    }

    /**
     * The fixed hash agrees with equals, which treats every instance as equal. It matches
     * UIOptionDisabled's hash, yet the two types never compare equal.
     */
    @Override
    public final int hashCode() {
        return -1271825665;
    }

    @Override
    public final String toString() {
        return "UIOptionDisabled(copyToShow=" + PrivacyModeLockedWithFreeAccountError.INSTANCE + ")";
    }
}
