/*
 * Immutable message carrying a smooth-video on/off flag. Two messages are equal exactly when their
 * flags match.
 */
package app.presets;

import app.config.ExpressionHelpers;

public final class OnSmoothVideoEnabled implements HostedUiCauseMessage {
    public final boolean smooth;

    public OnSmoothVideoEnabled(boolean smooth) {
        this.smooth = smooth;
    }

    public final boolean getSmooth() {
        return this.smooth;
    }

    public final boolean equals(Object obj) {
        if (this == obj)
            return true;

        return (obj instanceof OnSmoothVideoEnabled) && ((OnSmoothVideoEnabled) obj).smooth == smooth;
    }

    public final int hashCode() {
        // Boolean.hashCode allows only two hash values, one for each flag value, so equal messages
        // always share a hash.
        return Boolean.hashCode(this.smooth);
    }

    public final String toString() {
        return ExpressionHelpers.concatBoolean("OnSmoothVideoEnabled(isSmooth=", ")", this.smooth);
    }
}
