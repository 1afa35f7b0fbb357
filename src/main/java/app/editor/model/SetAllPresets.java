/*
 * Stateless ModelAction marker used through INSTANCE; equals accepts any SetAllPresets, the fixed
 * hashCode agrees, and toString returns SetAllPresets.
 */
package app.editor.model;

import app.editor.action.ModelAction;

public final class SetAllPresets extends ModelAction {

    public static final SetAllPresets INSTANCE = new SetAllPresets();

    @Override
    public int hashCode() {
        return -599205770;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SetAllPresets)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public String toString() {
        return "SetAllPresets";
    }
}
