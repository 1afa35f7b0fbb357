/*
 * Boolean feature flag exposed as a single INSTANCE defaulting to true, with the default boxed by
 * BooleanFlag's supplier. Any two FenveLiaFlag objects compare equal, and the constant hash keeps
 * hashing in line with that.
 */
package featureflags;

public final class FenveLiaFlag extends BooleanFlag {

    public static final FenveLiaFlag INSTANCE = new FenveLiaFlag("is-enabled-reference-picker", true);

    public FenveLiaFlag(String key, boolean defaultValue) {
        super(key, defaultValue);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FenveLiaFlag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1608019525;
    }

    @Override
    public final String toString() {
        return "FenveLiaEnabled";
    }
}
