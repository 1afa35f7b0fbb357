/*
 * Returns the shared NavAction.INSTANCE as the serializer on every call.
 */
package app.navigation2;

import serialization2.Serializer;

public final class TokenSerializers {
    public final Serializer serializer() {
        return NavAction.INSTANCE;
    }
}
