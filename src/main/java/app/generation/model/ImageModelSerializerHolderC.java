/*
 * Hands out the OutputSettingsPayloadSerializer singleton from serializer(), the same instance
 * each call.
 */
package app.generation.model;

import kotlinx.serialization.KSerializer;

public final class ImageModelSerializerHolderC {
    public final KSerializer serializer() {
        return OutputSettingsPayloadSerializer.INSTANCE;
    }
}
