/*
 * Exposes PrimarySerializer.INSTANCE through the serializer() method of a holder instance.
 */
package app.generation7;

import kotlinx.serialization.KSerializer;

public final class PrimarySerializerHolder {
    public final KSerializer serializer() {
        return PrimarySerializer.INSTANCE;
    }
}
