/*
 * Defines one boolean feature flag keyed by is-more-page-token-overview-enabled, with the value
 * false. Any two instances of the class compare equal and share a fixed hash code, so they count
 * as one flag.
 */
package feature.flags;

public final class TokenOverviewEnabledFlag extends FeatureFlag3 {
    public static final TokenOverviewEnabledFlag TOKEN_OVERVIEW_ENABLED = new TokenOverviewEnabledFlag("is-more-page-token-overview-enabled", false);

    public TokenOverviewEnabledFlag(String str, boolean z) {
        super(str, z);
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof TokenOverviewEnabledFlag);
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
