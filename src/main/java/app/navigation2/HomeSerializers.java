/*
 * Returns the shared ButtonState.INSTANCE as the serializer on every call.
 */
package app.navigation2;

import serialization2.Serializer;

public final class HomeSerializers {
    public final Serializer serializer() {
        return ButtonState.INSTANCE;
    }
}
