/*
 * Exposes SecondarySerializer.INSTANCE through the serializer() method of a holder instance.
 */
package app.generation7;

import kotlinx.serialization.KSerializer;

public final class SecondarySerializerHolder {
    public final KSerializer serializer() {
        return SecondarySerializer.INSTANCE;
    }
}
