/*
 * Window event recording whether the window gained or lost focus. It is compared and hashed by
 * that flag alone.
 */
package app.fenvelia;

import app.config.ExpressionHelpers;

public final class WindowFocusChanged implements WindowEvent {
    public final boolean hasFocus;

    public WindowFocusChanged(boolean hasFocus) {
        this.hasFocus = hasFocus;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindowFocusChanged)) {
            return false;
        }
        return this.hasFocus == ((WindowFocusChanged) obj).hasFocus;
    }

    public final int hashCode() {
        // 1231 and 1237 are the values that Boolean.hashCode uses for true and false.
        return this.hasFocus ? 1231 : 1237;
    }

    public final String toString() {
        // The label in the text form reads OnWindowFocusChanged rather than the class name.
        return ExpressionHelpers.concatBoolean("OnWindowFocusChanged(hasFocus=", ")", this.hasFocus);
    }
}
