/*
 * Stateless validation error used through the shared INSTANCE; equality depends on type alone.
 */
package app.editor;

public final class InvalidStepType extends ValidationError {

    public static final InvalidStepType INSTANCE = new InvalidStepType();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof InvalidStepType;
    }

    public final int hashCode() {
        return -1035934402;
    }

    public final String toString() {
        return "InvalidStepType";
    }
}
