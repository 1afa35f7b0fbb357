/*
 * Hands out the StylePayloadSerializer singleton from serializer(), the same instance each call.
 */
package app.generation.model;

import kotlinx.serialization.KSerializer;

public final class ImageModelSerializerHolderB {
    public final KSerializer serializer() {
        return StylePayloadSerializer.INSTANCE;
    }
}
