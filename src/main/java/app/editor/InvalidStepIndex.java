/*
 * Stateless validation error used through the shared INSTANCE; equality depends on type alone.
 */
package app.editor;

public final class InvalidStepIndex extends ValidationError {

    public static final InvalidStepIndex INSTANCE = new InvalidStepIndex();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof InvalidStepIndex;
    }

    public final int hashCode() {
        return -2059693234;
    }

    public final String toString() {
        return "InvalidStepIndex";
    }
}
