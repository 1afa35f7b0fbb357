/*
 * Singleton action with no payload. Any ClearImageGuidances equals any other and hashes to the
 * same fixed constant, so it works as a single value in sets and maps.
 */
package app.editor.action;

import app.store.StoreAction;

public final class ClearImageGuidances extends StoreAction {
    public static final ClearImageGuidances INSTANCE = new ClearImageGuidances();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ClearImageGuidances;
    }

    @Override
    public int hashCode() {
        return 1261970876;
    }

    public String toString() {
        return "ClearImageGuidances";
    }
}
