/*
 * Immutable message carrying a selected duration in seconds. Equality compares that number alone,
 * and the constructor accepts any int.
 */
package app.presets;

import app.text.Strings;

public final class OnDurationSelected implements HostedUiCauseMessage {
    public final int durationSeconds;

    public OnDurationSelected(int durationSeconds) {
        this.durationSeconds = durationSeconds;
    }

    public final int getDurationSeconds() {
        return this.durationSeconds;
    }

    public final boolean equals(Object obj) {
        if (this == obj)
            return true;

        return (obj instanceof OnDurationSelected) && ((OnDurationSelected) obj).durationSeconds == durationSeconds;
    }

    public final int hashCode() {
        // Integer.hashCode returns the value itself, so a 5-second selection hashes to 5 and equal
        // durations always share a hash.
        return Integer.hashCode(this.durationSeconds);
    }

    public final String toString() {
        return Strings.concatInt("OnDurationSelected(durationSeconds=", this.durationSeconds, ")");
    }
}
