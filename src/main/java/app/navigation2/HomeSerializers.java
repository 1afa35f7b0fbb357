/*
 * Returns the shared ButtonState.INSTANCE as the serializer on every call.
 */
package app.navigation2;

import kotlinx.serialization.KSerializer;

public final class HomeSerializers {
    public final KSerializer serializer() {
        return ButtonState.INSTANCE;
    }
}
