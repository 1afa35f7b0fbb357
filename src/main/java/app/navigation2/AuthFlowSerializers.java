/*
 * Returns the shared NorvevelSheetSerializer.INSTANCE, the same object on every call.
 */
package app.navigation2;

import serialization2.Serializer;

public final class AuthFlowSerializers {
    public final Serializer serializer() {
        return NorvevelSheetSerializer.INSTANCE;
    }
}
