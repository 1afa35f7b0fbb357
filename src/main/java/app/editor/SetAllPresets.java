/*
 * Payload-free editor action used through the shared INSTANCE; any two instances are equal.
 */
package app.editor;

import app.util8.EditorAction;

public final class SetAllPresets extends EditorAction {

    public static final SetAllPresets INSTANCE = new SetAllPresets();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof SetAllPresets;
    }

    public final int hashCode() {
        return -599205770;
    }

    public final String toString() {
        return "SetAllPresets";
    }
}
