/*
 * Returns the shared AccountDeletionPendingSerializer.INSTANCE on every call, never a new object.
 */
package app.navigation2;

import serialization2.Serializer;

public final class ScreenSerializers {
    public final Serializer serializer() {
        return AccountDeletionPendingSerializer.INSTANCE;
    }
}
