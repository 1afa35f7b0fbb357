/*
 * Hands out the GenerationSettingsPayloadSerializer singleton from serializer(), the same instance
 * on every call.
 */
package app.generation.model;

import kotlinx.serialization.KSerializer;

public final class ImageModelSerializerHolder {
    public final KSerializer serializer() {
        return GenerationSettingsPayloadSerializer.INSTANCE;
    }
}
