/*
 * Defines a single boolean feature flag keyed by is-canva-sign-in-enabled, with the value true.
 * Every instance of the class equals every other and returns one fixed hash code, so all instances
 * act as the same flag.
 */
package feature.flags;

public final class CanvaSignInEnabledFlag extends FeatureFlag3 {
    public static final CanvaSignInEnabledFlag CANVA_SIGN_IN_ENABLED = new CanvaSignInEnabledFlag("is-canva-sign-in-enabled", true);

    public CanvaSignInEnabledFlag(String str, boolean z) {
        super(str, z);
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof CanvaSignInEnabledFlag);
    }

    @Override
    public final int hashCode() {
        return 1169416673;
    }

    @Override
    public final String toString() {
        return "CanvaSignInEnabled";
    }
}
