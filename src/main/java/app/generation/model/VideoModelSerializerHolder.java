/*
 * Hands out the TagPayloadSerializer singleton from serializer(), the same instance each call.
 */
package app.generation.model;

import kotlinx.serialization.KSerializer;

public final class VideoModelSerializerHolder {
    public final KSerializer serializer() {
        return TagPayloadSerializer.INSTANCE;
    }
}
