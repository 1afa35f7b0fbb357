/*
 * Gives callers the single HomeSeasonalBlueprintsConfigSerializer instance by way of serializer()
 * calls.
 */
package app.config.domain;

import kotlinx.serialization.KSerializer;

public final class HomeSeasonalBlueprintsConfigCompanion {
    public final KSerializer serializer() {
        return HomeSeasonalBlueprintsConfigSerializer.INSTANCE;
    }
}
