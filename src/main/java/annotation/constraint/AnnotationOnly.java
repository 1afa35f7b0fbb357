/*
 * Defines a constraint variant whose shared INSTANCE passes false to the AnnotationConstraint
 * constructor; any two instances compare equal, whatever flag they were built with.
 */
package annotation.constraint;

public final class AnnotationOnly extends AnnotationConstraint {
    public static final AnnotationOnly INSTANCE = new AnnotationOnly(false);

    public AnnotationOnly(boolean z) {
        super(z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnnotationOnly)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant, matching the class-only equality.
        return -755274903;
    }

    @Override
    public final String toString() {
        return "AnnotationOnly";
    }
}
