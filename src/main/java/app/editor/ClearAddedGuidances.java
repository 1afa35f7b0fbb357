/*
 * Payload-free editor action used through the shared INSTANCE; equality depends on type alone and
 * the hash is a fixed constant.
 */
package app.editor;

import app.util8.EditorAction;

public final class ClearAddedGuidances extends EditorAction {

    public static final ClearAddedGuidances INSTANCE = new ClearAddedGuidances();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ClearAddedGuidances;
    }

    public final int hashCode() {
        return -533902391;
    }

    public final String toString() {
        return "ClearAddedGuidances";
    }
}
