/*
 * Gives callers the single HomeFeaturedTilesConfigSerializer instance by way of serializer()
 * calls.
 */
package app.config.domain;

import kotlinx.serialization.KSerializer;

public final class HomeFeaturedTilesConfigCompanion {
    public final KSerializer serializer() {
        return HomeFeaturedTilesConfigSerializer.INSTANCE;
    }
}
