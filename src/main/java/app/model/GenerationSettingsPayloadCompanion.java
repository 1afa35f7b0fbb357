/*
 * Companion whose serializer() always returns the single GenerationSettingsPayloadSerializer
 * instance.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class GenerationSettingsPayloadCompanion {

    public final KSerializer serializer() {
        return GenerationSettingsPayloadSerializer.INSTANCE;
    }
}
