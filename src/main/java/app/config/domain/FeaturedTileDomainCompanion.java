package app.config.domain;

import ox.a_2;

public final class FeaturedTileDomainCompanion {
    /**
     * Returns the FeaturedTileDomain serializer singleton; every call yields the same instance.
     */
    public final a_2 serializer() {
        return FeaturedTileDomainSerializer.INSTANCE;
    }
}
