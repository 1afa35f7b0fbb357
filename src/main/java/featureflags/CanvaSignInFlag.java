/*
 * Boolean feature flag with one shared INSTANCE whose default is true. equals accepts any object
 * of this class, so hashCode returns a fixed constant to stay consistent with it.
 */
package featureflags;

public final class CanvaSignInFlag extends BooleanFlag {

    public static final CanvaSignInFlag INSTANCE = new CanvaSignInFlag("is-canva-sign-in-enabled", true);

    public CanvaSignInFlag(String key, boolean defaultValue) {
        super(key, defaultValue);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CanvaSignInFlag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1169416673;
    }

    @Override
    public final String toString() {
        // This label differs from the flag key passed to the constructor.
        return "CanvaSignInEnabled";
    }
}
