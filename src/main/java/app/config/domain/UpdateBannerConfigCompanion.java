package app.config.domain;

import ox.a_2;

public final class UpdateBannerConfigCompanion {
    /**
     * Returns the UpdateBannerConfig serializer singleton; every call yields the same instance.
     */
    public final a_2 serializer() {
        return UpdateBannerConfigSerializer.INSTANCE;
    }
}
