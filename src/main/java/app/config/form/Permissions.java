/*
 * Immutable permission holder with a single flag, hasLegacyPremiumFeatures. Equality, hash and
 * string form depend only on that flag, so there are exactly two distinct values.
 */
package app.config.form;

import app.callbacks.HashUtils;

public final class Permissions {
    public final boolean hasLegacyPremiumFeatures;

    public Permissions(boolean hasLegacyPremiumFeatures) {
        this.hasLegacyPremiumFeatures = hasLegacyPremiumFeatures;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof Permissions)) {
            return false;
        }

        Permissions permissions = (Permissions) o;

        if ((hasLegacyPremiumFeatures == permissions.hasLegacyPremiumFeatures)) {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(hasLegacyPremiumFeatures);
    }

    @Override
    public final String toString() {
        // Delegates to HashUtils.concatWithBoolean with prefix, suffix and the flag, the same
        // helper BooleanValue uses.
        return HashUtils.concatWithBoolean("Permissions(hasLegacyPremiumFeatures=", ")", hasLegacyPremiumFeatures);
    }
}
