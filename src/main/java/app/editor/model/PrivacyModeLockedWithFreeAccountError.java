/*
 * Stateless CommonUtils2 marker used through INSTANCE; equals accepts any
 * PrivacyModeLockedWithFreeAccountError, hashCode is one fixed constant to match, and toString
 * returns PrivacyModeLockedWithFreeAccount.
 */
package app.editor.model;

import app.util2.CommonUtils2;

public final class PrivacyModeLockedWithFreeAccountError extends CommonUtils2 {

    public static final PrivacyModeLockedWithFreeAccountError INSTANCE = new PrivacyModeLockedWithFreeAccountError();

    @Override
    public int hashCode() {
        return -1271825665;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PrivacyModeLockedWithFreeAccountError)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public String toString() {
        return "PrivacyModeLockedWithFreeAccount";
    }
}
