/*
 * Immutable UI event carrying three boolean flags, with value-based equals, hashCode and toString
 * over all of them, so events with the same flags compare equal and hash alike.
 */
package app.genai.ui;

import app.blueprint.BlueprintHelpers;

public final class ModelModifierUpdatedEvent implements CommonUiEvent {
    public final boolean isAtLeastMedium;
    public final boolean shouldUpdate;
    public final boolean showDialog;

    public ModelModifierUpdatedEvent(boolean isAtLeastMedium, boolean shouldUpdate, boolean showDialog) {
        this.isAtLeastMedium = isAtLeastMedium;
        this.shouldUpdate = shouldUpdate;
        this.showDialog = showDialog;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ModelModifierUpdatedEvent)) return false;
        ModelModifierUpdatedEvent other = (ModelModifierUpdatedEvent) obj;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (this.isAtLeastMedium != other.isAtLeastMedium) return false;
        if (this.shouldUpdate != other.shouldUpdate) return false;
        if (this.showDialog != other.showDialog) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is built in the order isAtLeastMedium, shouldUpdate, showDialog: the first
        // flag's hash times 31 goes to BlueprintHelpers.hashWithBoolean with 31 and shouldUpdate,
        // and showDialog's hash is added last.
        int hash = Boolean.hashCode(this.isAtLeastMedium) * 31;
        return Boolean.hashCode(this.showDialog) + BlueprintHelpers.hashWithBoolean(hash, 31, this.shouldUpdate);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The first two flags are appended directly, and showDialog and the closing text are
        // handed to BlueprintHelpers.appendBooleanAndText.
        sb.append("OnModelModifierUpdated(isAtLeastMedium=").append(this.isAtLeastMedium).append(", shouldUpdate=").append(this.shouldUpdate).append(", showDialog=");
        return BlueprintHelpers.appendBooleanAndText(sb, this.showDialog, ")");
    }
}
