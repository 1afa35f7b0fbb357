/*
 * Stateless ModelAction marker used through INSTANCE; equals accepts any NormalizeSyncAllFields,
 * the constant hashCode agrees with that, and toString returns the class's simple name as a
 * string.
 */
package app.editor.model;

import app.editor.action.ModelAction;

public final class NormalizeSyncAllFields extends ModelAction {

    public static final NormalizeSyncAllFields INSTANCE = new NormalizeSyncAllFields();

    @Override
    public int hashCode() {
        return 531825809;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NormalizeSyncAllFields)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public String toString() {
        return "NormalizeSyncAllFields";
    }
}
