package app.generation.model;

import kotlinx.serialization.KSerializer;

public final class VideoModelSerializerHolderB {
    /**
     * Returns the shared NorvevelMetadataPayloadSerializer singleton, the same object on every
     * call.
     */
    public final KSerializer serializer() {
        return NorvevelMetadataPayloadSerializer.INSTANCE;
    }
}
