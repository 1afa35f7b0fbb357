package app.config.domain;

import ox.a_2;

public final class HomeFeaturedTilesConfigCompanion {
    /**
     * Returns the HomeFeaturedTilesConfig serializer singleton; every call yields the same
     * instance.
     */
    public final a_2 serializer() {
        return HomeFeaturedTilesConfigSerializer.INSTANCE;
    }
}
