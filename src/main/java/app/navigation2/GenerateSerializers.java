/*
 * Returns GenerateSerializer.INSTANCE, one shared object on every call.
 */
package app.navigation2;

import serialization2.Serializer;

public final class GenerateSerializers {
    public final Serializer serializer() {
        return GenerateSerializer.INSTANCE;
    }
}
