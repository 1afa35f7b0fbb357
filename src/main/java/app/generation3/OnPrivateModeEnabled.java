/*
 * Immutable event carrying one enabled flag. Equality and hash depend only on that flag, and
 * toString builds its text through HashUtils.wrapBoolean.
 */
package app.generation3;

import app.callbacks.HashUtils;

public final class OnPrivateModeEnabled implements CommonEvent {
    public final boolean enabled;

    public OnPrivateModeEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof OnPrivateModeEnabled) && this.enabled == ((OnPrivateModeEnabled) obj).enabled);
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    @Override
    public String toString() {
        return HashUtils.wrapBoolean("OnPrivateModeEnabled(enabled=", ")", this.enabled);
    }
}
