/*
 * Immutable action carrying three boolean flags, compared, hashed and printed by value, so two
 * instances with the same flags are interchangeable.
 */
package garvinia;

public final class ModelModifierUpdated implements GenerationAction {
    public final boolean isAtLeastMedium;
    public final boolean shouldUpdate;
    public final boolean showDialog;

    public ModelModifierUpdated(boolean isAtLeastMedium, boolean shouldUpdate, boolean showDialog) {
        this.isAtLeastMedium = isAtLeastMedium;
        this.shouldUpdate = shouldUpdate;
        this.showDialog = showDialog;
    }

    public final boolean shouldUpdate() {
        return shouldUpdate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModelModifierUpdated)) {
            return false;
        }
        ModelModifierUpdated candidate = (ModelModifierUpdated) other;
        // Equality needs all three flags to match, and the first flag that differs ends the
        // comparison with false.
        if (isAtLeastMedium != candidate.isAtLeastMedium) {
            return false;
        }
        if (shouldUpdate != candidate.shouldUpdate) {
            return false;
        }
        return showDialog == candidate.showDialog;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 and adds the next flag's Boolean.hashCode, which is 1231 for
        // true and 1237 for false. For true, false, true: 1231*31+1237 = 39398, then 39398*31+1231
        // = 1222569.
        int result = Boolean.hashCode(isAtLeastMedium);
        result = result * 31 + Boolean.hashCode(shouldUpdate);
        return result * 31 + Boolean.hashCode(showDialog);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // The printed label is OnModelModifierUpdated, not the class name, so log output shows
        // that prefix.
        builder.append("OnModelModifierUpdated(isAtLeastMedium=");
        builder.append(isAtLeastMedium);
        builder.append(", shouldUpdate=");
        builder.append(shouldUpdate);
        builder.append(", showDialog=");
        builder.append(showDialog);
        builder.append(')');
        return builder.toString();
    }
}
