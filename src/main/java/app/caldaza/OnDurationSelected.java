/*
 * Immutable UI event carrying a chosen duration in seconds. Equality and hashing use only that
 * integer, so events with the same duration are interchangeable as keys.
 */
package app.caldaza;

public final class OnDurationSelected implements UiEvent {

    public final int durationSeconds;

    public OnDurationSelected(int durationSeconds) {
        this.durationSeconds = durationSeconds;
    }

    public final int getDurationSeconds() { return durationSeconds; }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OnDurationSelected)) return false;
        // Equal only to another OnDurationSelected with the same number of seconds; a null or
        // other type gives false.
        return durationSeconds == ((OnDurationSelected) other).durationSeconds;
    }

    public int hashCode() { return Integer.hashCode(durationSeconds); }

    public String toString() { return "OnDurationSelected(durationSeconds=" + durationSeconds + ")"; }
}
