/*
 * Singleton action with no payload. Any ClearVideoGuidances equals any other and hashes to the
 * same fixed constant, so all instances act as one value.
 */
package app.editor.action;

import app.store.StoreAction;

public final class ClearVideoGuidances extends StoreAction {
    public static final ClearVideoGuidances INSTANCE = new ClearVideoGuidances();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ClearVideoGuidances;
    }

    @Override
    public int hashCode() {
        return -2120663396;
    }

    public String toString() {
        return "ClearVideoGuidances";
    }
}
