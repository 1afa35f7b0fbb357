/*
 * Returns the shared TopUpSerializer.INSTANCE, the same object on every call.
 */
package app.navigation2;

import serialization2.Serializer;

public final class MoreSerializers {
    public final Serializer serializer() {
        return TopUpSerializer.INSTANCE;
    }
}
