/*
 * Returns GenerateSerializer.INSTANCE, one shared object on every call.
 */
package app.navigation2;

import kotlinx.serialization.KSerializer;

public final class GenerateSerializers {
    public final KSerializer serializer() {
        return GenerateSerializer.INSTANCE;
    }
}
