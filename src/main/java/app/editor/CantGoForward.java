/*
 * Stateless validation error used through the shared INSTANCE; equality depends on type alone.
 */
package app.editor;

public final class CantGoForward extends ValidationError {

    public static final CantGoForward INSTANCE = new CantGoForward();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof CantGoForward;
    }

    public final int hashCode() {
        return -79567686;
    }

    public final String toString() {
        return "CantGoForward";
    }
}
