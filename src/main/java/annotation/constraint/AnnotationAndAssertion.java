/*
 * Defines a constraint variant whose shared INSTANCE passes true to the AnnotationConstraint
 * constructor; instances compare equal by class alone and print their class name.
 */
package annotation.constraint;

public final class AnnotationAndAssertion extends AnnotationConstraint {
    public static final AnnotationAndAssertion INSTANCE = new AnnotationAndAssertion(true);

    public AnnotationAndAssertion(boolean z) {
        super(z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnnotationAndAssertion)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed value, so all instances, which equal each other, also hash alike.
        return -1243538008;
    }

    @Override
    public final String toString() {
        return "AnnotationAndAssertion";
    }
}
