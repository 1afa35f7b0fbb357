/*
 * An ActionResult that carries one private-mode flag. Two results are equal exactly when their
 * flags match, and the hash is the boolean's own hash, so the two stay consistent.
 */
package app.blueprint2;

import app.callbacks.HashUtils;

public final class SetPrivateMode extends ActionResult {
    public final boolean isPrivateMode;

    public SetPrivateMode(boolean z) {
        this.isPrivateMode = z;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetPrivateMode)) {
            return false;
        }
        if (this.isPrivateMode == ((SetPrivateMode) obj).isPrivateMode) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return Boolean.hashCode(this.isPrivateMode);
    }

    public String toString() {
        // Hands the prefix, the closing parenthesis and the flag to HashUtils.formatBoolean to
        // build the text.
        return HashUtils.formatBoolean("SetPrivateMode(isPrivateMode=", ")", this.isPrivateMode);
    }
}
