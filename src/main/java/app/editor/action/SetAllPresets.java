/*
 * Singleton action with no payload. Any SetAllPresets equals any other, and the fixed hash
 * constant keeps equal objects hashing alike.
 */
package app.editor.action;

import app.store.StoreAction;

public final class SetAllPresets extends StoreAction {
    public static final SetAllPresets INSTANCE = new SetAllPresets();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof SetAllPresets;
    }

    @Override
    public int hashCode() {
        return 554651364;
    }

    public String toString() {
        return "SetAllPresets";
    }
}
