package app.config.domain;

import ox.a_2;

public final class HomeSeasonalBlueprintsConfigCompanion {
    /**
     * Returns the HomeSeasonalBlueprintsConfig serializer singleton, the same instance every call.
     */
    public final a_2 serializer() {
        return HomeSeasonalBlueprintsConfigSerializer.INSTANCE;
    }
}
