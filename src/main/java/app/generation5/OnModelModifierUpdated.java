/*
 * Detail event carrying three flags, isAtLeastMedium, shouldUpdate and showDialog, with value
 * semantics: equality, hashing and the text form depend on exactly those three fields.
 */
package app.generation5;

import app.config.ExpressionHelpers;

public final class OnModelModifierUpdated implements DetailEvent {
    public final boolean isAtLeastMedium;
    public final boolean shouldUpdate;
    public final boolean showDialog;

    public OnModelModifierUpdated(boolean isAtLeastMedium, boolean shouldUpdate, boolean showDialog) {
        this.isAtLeastMedium = isAtLeastMedium;
        this.shouldUpdate = shouldUpdate;
        this.showDialog = showDialog;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnModelModifierUpdated)) {
            return false;
        }
        OnModelModifierUpdated onModelModifierUpdated = (OnModelModifierUpdated) obj;
        // Instances are equal only when all three flags match; an object of another type is never
        // equal.
        return this.isAtLeastMedium == onModelModifierUpdated.isAtLeastMedium && this.shouldUpdate == onModelModifierUpdated.shouldUpdate && this.showDialog == onModelModifierUpdated.showDialog;
    }

    public final boolean getShouldUpdate() {
        return this.shouldUpdate;
    }

    @Override
    public final int hashCode() {
        // Folds isAtLeastMedium's hash times 31 with shouldUpdate through
        // ExpressionHelpers.hashWith, then adds showDialog's hash, so equal events hash alike.
        int m = ExpressionHelpers.hashWith(Boolean.hashCode(this.isAtLeastMedium) * 31, 31, this.shouldUpdate);
        return Boolean.hashCode(this.showDialog) + m;
    }

    @Override
    public final String toString() {
        return ExpressionHelpers.appendClosing(new StringBuilder("OnModelModifierUpdated(isAtLeastMedium=").append(this.isAtLeastMedium).append(", shouldUpdate=")
                .append(this.shouldUpdate).append(", showDialog="), this.showDialog, ")");
    }
}
