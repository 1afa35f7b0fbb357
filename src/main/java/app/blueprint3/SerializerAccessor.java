/*
 * Supplies the shared UIMetadataSerializer instance to callers that need a serializer.
 */
package app.blueprint3;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessor {

    public final KSerializer serializer() {
        return UIMetadataSerializer.INSTANCE;
    }
}
