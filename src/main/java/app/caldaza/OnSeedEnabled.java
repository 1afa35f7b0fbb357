/*
 * Immutable UI event carrying whether the seed option is on. Equality and hashing use only that
 * flag, so events with the same value are equal.
 */
package app.caldaza;

public final class OnSeedEnabled implements UiEvent {

    public final boolean isEnabled;

    public OnSeedEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public final boolean isEnabled() { return isEnabled; }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OnSeedEnabled)) return false;
        // Only another OnSeedEnabled with the same flag is equal; null and other types are not.
        return isEnabled == ((OnSeedEnabled) other).isEnabled;
    }

    public int hashCode() { return Boolean.hashCode(isEnabled); }

    public String toString() { return "OnSeedEnabled(isEnabled=" + isEnabled + ")"; }
}
