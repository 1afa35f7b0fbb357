/*
 * Singleton action with no payload. Any ClearAllStyles equals any other, and its hash is a fixed
 * constant, so every instance behaves like INSTANCE in sets and maps.
 */
package app.editor.action;

import app.store.StoreAction;

public final class ClearAllStyles extends StoreAction {
    public static final ClearAllStyles INSTANCE = new ClearAllStyles();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ClearAllStyles;
    }

    @Override
    public int hashCode() {
        return 1687561127;
    }

    public String toString() {
        return "ClearAllStyles";
    }
}
