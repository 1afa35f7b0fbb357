/*
 * Singleton marker built with false for AnnotationBase. Any two instances are equal, and hashCode
 * and toString return constants to match.
 */
package annotation;

/// Marker for the context when an extension produces only annotations.
public final class AnnotationOnly
    extends AnnotationBase
{
    public static final AnnotationOnly INSTANCE = new AnnotationOnly(false);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // Equality is decided by type alone and ignores the flag passed to the base.
        if (!(other instanceof AnnotationOnly)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return -755274903;
    }

    @Override
    public final String toString() {
        return "AnnotationOnly";
    }

    public AnnotationOnly(boolean produceAssertion) {
        super(produceAssertion);
    }
}
