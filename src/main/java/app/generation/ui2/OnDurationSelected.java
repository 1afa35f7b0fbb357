/*
 * Editor event carrying a chosen duration in whole seconds; equality and hash rest on that one
 * int, so events with the same duration are equal.
 */
package app.generation.ui2;

import app.functions.Formatting;

public final class OnDurationSelected implements EditorEvent {
    /**
     * Stored as given; nothing here checks it against the 3 to 10 second limits.
     */
    public final int durationSeconds;

    public OnDurationSelected(int durationSeconds) {
        this.durationSeconds = durationSeconds;
    }

    public final int getDurationSeconds() {
        return this.durationSeconds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnDurationSelected)) {
            return false;
        }
        OnDurationSelected other = (OnDurationSelected) obj;
        return this.durationSeconds == other.durationSeconds;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.durationSeconds);
    }

    @Override
    public final String toString() {
        // Text is assembled by Formatting.appendInt from the prefix, the seconds and the closing
        // parenthesis.
        return Formatting.appendInt("OnDurationSelected(durationSeconds=", this.durationSeconds, ")");
    }
}
