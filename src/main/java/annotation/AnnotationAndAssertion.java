/*
 * Singleton marker built with true for AnnotationBase. Any two instances are equal regardless of
 * the base flag, and hashCode and toString return constants to match.
 */
package annotation;

/// Marker for the context when an extension produces both annotations and assertions.
public final class AnnotationAndAssertion
    extends AnnotationBase
{
    public static final AnnotationAndAssertion INSTANCE = new AnnotationAndAssertion(true);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // The class declares no fields, so a type check alone decides equality.
        if (!(other instanceof AnnotationAndAssertion)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return -1243538008;
    }

    @Override
    public final String toString() {
        return "AnnotationAndAssertion";
    }

    public AnnotationAndAssertion(boolean produceAnnotation) {
        super(produceAnnotation);
    }
}
