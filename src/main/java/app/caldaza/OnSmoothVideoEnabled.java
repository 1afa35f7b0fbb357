/*
 * Immutable UI event carrying whether smooth video is on. Equality and hashing use only the
 * isSmooth flag, so events with the same value compare equal.
 */
package app.caldaza;

public final class OnSmoothVideoEnabled implements UiEvent {

    public final boolean isSmooth;

    public OnSmoothVideoEnabled(boolean isSmooth) {
        this.isSmooth = isSmooth;
    }

    public final boolean isSmooth() { return isSmooth; }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OnSmoothVideoEnabled)) return false;
        // Equal only to another OnSmoothVideoEnabled whose isSmooth matches.
        return isSmooth == ((OnSmoothVideoEnabled) other).isSmooth;
    }

    public int hashCode() { return Boolean.hashCode(isSmooth); }

    public String toString() { return "OnSmoothVideoEnabled(isSmooth=" + isSmooth + ")"; }
}
