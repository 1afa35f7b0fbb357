/*
 * Exposes the shared FabDefaultImageRefPresetsConfigSerializer singleton to callers through
 * serializer().
 */
package app.config.domain;

import kotlinx.serialization.KSerializer;

public final class ConfigCompanion {
    public final KSerializer serializer() {
        return FabDefaultImageRefPresetsConfigSerializer.INSTANCE;
    }
}
