/*
 * Hands out FutureSerializer.INSTANCE directly, without any lazy delegate.
 */
package app.imagegen.schema;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {

    public final KSerializer serializer() {
        return FutureSerializer.INSTANCE;
    }
}
