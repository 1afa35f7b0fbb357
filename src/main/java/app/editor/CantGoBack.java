/*
 * Stateless validation error used through the shared INSTANCE; equality depends on type alone.
 */
package app.editor;

public final class CantGoBack extends ValidationError {

    public static final CantGoBack INSTANCE = new CantGoBack();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof CantGoBack;
    }

    public final int hashCode() {
        return 134807314;
    }

    public final String toString() {
        return "CantGoBack";
    }
}
