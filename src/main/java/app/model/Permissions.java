/*
 * Immutable value object carrying the single hasLegacyPremiumFeatures flag; two instances are
 * equal exactly when their flags match.
 */
package app.model;

import app.config.ExpressionHelpers;

public final class Permissions {
    public final boolean hasLegacyPremiumFeatures;

    public Permissions(boolean z) {
        this.hasLegacyPremiumFeatures = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null argument fails instanceof and yields false.
        if (!(obj instanceof Permissions)) {
            return false;
        }
        Permissions permissions = (Permissions) obj;
        return this.hasLegacyPremiumFeatures == permissions.hasLegacyPremiumFeatures;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so only two hash values can
        // occur.
        return Boolean.hashCode(this.hasLegacyPremiumFeatures);
    }

    @Override
    public final String toString() {
        return ExpressionHelpers.concatBoolean("Permissions(hasLegacyPremiumFeatures=", ")", this.hasLegacyPremiumFeatures);
    }
}
