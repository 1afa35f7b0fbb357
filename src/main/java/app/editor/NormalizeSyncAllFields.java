/*
 * Payload-free editor action used through the shared INSTANCE. Any two instances are equal, and
 * the hash is a fixed constant.
 */
package app.editor;

import app.util8.EditorAction;

public final class NormalizeSyncAllFields extends EditorAction {

    public static final NormalizeSyncAllFields INSTANCE = new NormalizeSyncAllFields();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof NormalizeSyncAllFields;
    }

    public final int hashCode() {
        return 531825809;
    }

    public final String toString() {
        return "NormalizeSyncAllFields";
    }
}
