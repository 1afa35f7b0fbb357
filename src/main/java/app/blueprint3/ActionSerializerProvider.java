/*
 * Supplies the shared DefaultVideoUrlsSerializer instance to callers needing a serializer.
 */
package app.blueprint3;

import kotlinx.serialization.KSerializer;

public final class ActionSerializerProvider {

    public final KSerializer serializer() {
        return DefaultVideoUrlsSerializer.INSTANCE;
    }
}
