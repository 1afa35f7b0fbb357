/*
 * Returns the shared TopUpSerializer.INSTANCE, the same object on every call.
 */
package app.navigation2;

import kotlinx.serialization.KSerializer;

public final class MoreSerializers {
    public final KSerializer serializer() {
        return TopUpSerializer.INSTANCE;
    }
}
