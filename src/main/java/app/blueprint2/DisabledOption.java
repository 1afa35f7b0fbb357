/*
 * A ClickableAnnotation with no fields of its own. Both equals and toString use the shared
 * PrivacyModeLockedWithFreeAccount instance as its copy, and hashCode returns a fixed value, so
 * every instance hashes alike.
 */
package app.blueprint2;

import app.imagegen.state.PrivacyModeLockedWithFreeAccount;

public final class DisabledOption extends ClickableAnnotation {
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The second test compares the shared instance with itself rather than with a field of
        // obj, so no per-object value enters equality, in line with the constant hashCode.
        if (!(obj instanceof DisabledOption) || !PrivacyModeLockedWithFreeAccount.INSTANCE.equals(PrivacyModeLockedWithFreeAccount.INSTANCE)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -1271825665;
    }

    public String toString() {
        StringBuilder p = new StringBuilder("UIOptionDisabled(copyToShow=");
        p.append(PrivacyModeLockedWithFreeAccount.INSTANCE);
        p.append(")");
        return p.toString();
    }
}
