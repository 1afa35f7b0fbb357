package app.config.domain;

import ox.a_2;

public final class ConfigCompanion {
    /**
     * Returns the FabDefaultImageRefPresetsConfig serializer singleton, the same instance every
     * call.
     */
    public final a_2 serializer() {
        return FabDefaultImageRefPresetsConfigSerializer.INSTANCE;
    }
}
