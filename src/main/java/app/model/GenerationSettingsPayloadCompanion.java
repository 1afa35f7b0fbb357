/*
 * Companion whose serializer() always returns the single GenerationSettingsPayloadSerializer
 * instance.
 */
package app.model;

import serialization2.KSerializer;

public final class GenerationSettingsPayloadCompanion {

    public final KSerializer serializer() {
        return GenerationSettingsPayloadSerializer.INSTANCE;
    }
}
