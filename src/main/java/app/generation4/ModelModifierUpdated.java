/*
 * Immutable UI event holding three boolean flags, with equality, hashing and text output all
 * derived from every flag.
 */
package app.generation4;

import app.callbacks.HashUtils;

public final class ModelModifierUpdated implements UiEvent {
    public final boolean isAtLeastMedium;
    public final boolean shouldUpdate;
    public final boolean showDialog;

    public ModelModifierUpdated(boolean isAtLeastMedium, boolean shouldUpdate, boolean showDialog) {
        this.isAtLeastMedium = isAtLeastMedium;
        this.shouldUpdate = shouldUpdate;
        this.showDialog = showDialog;
    }

    public final boolean getShouldUpdate() {
        return this.shouldUpdate;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModelModifierUpdated)) {
            return false;
        }
        ModelModifierUpdated modelModifierUpdated = (ModelModifierUpdated) obj;
        // Flags are compared in declaration order, and the first mismatch returns false.
        if (this.isAtLeastMedium != modelModifierUpdated.isAtLeastMedium) {
            return false;
        }
        if (this.shouldUpdate != modelModifierUpdated.shouldUpdate) {
            return false;
        }
        return this.showDialog == modelModifierUpdated.showDialog;
    }

    public final int hashCode() {
        // The hash mixes all three flags, so it stays consistent with equals, which compares the
        // same three.
        return Boolean.hashCode(this.showDialog) + HashUtils.hashBoolean(Boolean.hashCode(this.isAtLeastMedium) * 31, 31, this.shouldUpdate);
    }

    public final String toString() {
        // The text uses the OnModelModifierUpdated name, and HashUtils.finishWithBoolean appends
        // the last flag and the closing text.
        StringBuilder sb = new StringBuilder("OnModelModifierUpdated(isAtLeastMedium=");
        sb.append(this.isAtLeastMedium);
        sb.append(", shouldUpdate=");
        sb.append(this.shouldUpdate);
        sb.append(", showDialog=");
        return HashUtils.finishWithBoolean(sb, this.showDialog, ")");
    }
}
