/*
 * Top-up action carrying a single enabled flag, with equality, hashing and text all based on that
 * flag.
 */
package app.topup2;

import app.callbacks.HashUtils;

public final class ElmeLinToggled implements TopUpAction {
    public final boolean enabled;

    public ElmeLinToggled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ElmeLinToggled)) {
            return false;
        }
        // Two instances are equal exactly when their enabled flags match, consistent with
        // Boolean.hashCode below.
        return this.enabled == ((ElmeLinToggled) obj).enabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    @Override
    public final String toString() {
        return HashUtils.formatBoolean("ElmeLinToggled(enabled=", ")", this.enabled);
    }
}
