/*
 * Returns the shared NavAction.INSTANCE as the serializer on every call.
 */
package app.navigation2;

import kotlinx.serialization.KSerializer;

public final class TokenSerializers {
    public final KSerializer serializer() {
        return NavAction.INSTANCE;
    }
}
