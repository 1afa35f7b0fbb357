/*
 * Immutable event value holding whether the window has focus; equality, hash code and text all
 * come from that one flag.
 */
package app.filter;

import app.blueprint.BlueprintHelpers;

public final class WindowFocusChanged implements EventData {
    public final boolean hasFocus;

    public WindowFocusChanged(boolean z) {
        this.hasFocus = z;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WindowFocusChanged)) {
            return false;
        }
        // Two events are equal only when their flags match, so a true event never equals a false
        // one.
        return this.hasFocus == ((WindowFocusChanged) other).hasFocus;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.hasFocus);
    }

    @Override
    public final String toString() {
        return BlueprintHelpers.appendBoolean("OnWindowFocusChanged(hasFocus=", ")", this.hasFocus);
    }
}
