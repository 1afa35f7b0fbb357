/*
 * Stateless CTA reason used through the shared INSTANCE. equals checks only the runtime type and
 * hashCode returns a fixed constant, so every instance compares and hashes the same.
 */
package app.editor;

import app.text.CtaReason;

public final class PrivacyModeLockedWithFreeAccount extends CtaReason {

    public static final PrivacyModeLockedWithFreeAccount INSTANCE = new PrivacyModeLockedWithFreeAccount();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof PrivacyModeLockedWithFreeAccount;
    }

    public final int hashCode() {
        return -1271825665;
    }

    public final String toString() {
        return "PrivacyModeLockedWithFreeAccount";
    }
}
