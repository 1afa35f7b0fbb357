/*
 * Supplies the shared ValueSerializer instance wherever a KSerializer is requested.
 */
package app.blueprint3;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {

    public final KSerializer serializer() {
        return ValueSerializer.INSTANCE;
    }
}
