/*
 * Immutable message carrying a seed on/off flag. Two messages are equal exactly when their flags
 * match.
 */
package app.presets;

import app.config.ExpressionHelpers;

public final class OnSeedEnabled implements HostedUiCauseMessage {
    public final boolean enabled;

    public OnSeedEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final boolean equals(Object obj) {
        if (this == obj)
            return true;

        return (obj instanceof OnSeedEnabled) && ((OnSeedEnabled) obj).enabled == enabled;
    }

    public final int hashCode() {
        // Boolean.hashCode allows only two hash values, one for each flag value, so equal messages
        // always share a hash.
        return Boolean.hashCode(this.enabled);
    }

    public final String toString() {
        return ExpressionHelpers.concatBoolean("OnSeedEnabled(isEnabled=", ")", this.enabled);
    }
}
