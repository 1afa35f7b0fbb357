/*
 * Payload-free editor action used through the shared INSTANCE; equality depends on type alone and
 * the hash is fixed.
 */
package app.editor;

import app.util8.EditorAction;

public final class ClearAddedElements extends EditorAction {

    public static final ClearAddedElements INSTANCE = new ClearAddedElements();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ClearAddedElements;
    }

    public final int hashCode() {
        return 734250889;
    }

    public final String toString() {
        return "ClearAddedElements";
    }
}
