/*
 * Boolean feature flag with a shared INSTANCE that, unlike the other flags here, defaults to
 * false. Equality depends only on the class, matching the constant hashCode, and toString returns
 * a label that differs from the flag key.
 */
package featureflags;

public final class TokenOverviewFlag extends BooleanFlag {

    public static final TokenOverviewFlag INSTANCE = new TokenOverviewFlag("is-more-page-token-overview-enabled", false);

    public TokenOverviewFlag(String key, boolean defaultValue) {
        super(key, defaultValue);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TokenOverviewFlag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1212194956;
    }

    @Override
    public final String toString() {
        return "TokenOverviewEnabled";
    }
}
