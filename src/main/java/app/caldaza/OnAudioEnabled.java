/*
 * Immutable UI event carrying whether audio is on. Equality and hashing use only that flag, so two
 * events with the same value are equal and hash alike.
 */
package app.caldaza;

public final class OnAudioEnabled implements UiEvent {

    public final boolean isEnabled;

    public OnAudioEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public final boolean isEnabled() { return isEnabled; }

    /**
     * Only another OnAudioEnabled with the same flag is equal; a null or other event type is not.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OnAudioEnabled)) return false;
        return isEnabled == ((OnAudioEnabled) other).isEnabled;
    }

    public int hashCode() { return Boolean.hashCode(isEnabled); }

    public String toString() { return "OnAudioEnabled(isEnabled=" + isEnabled + ")"; }
}
