/*
 * Returns the shared AccountDeletionPendingSerializer.INSTANCE on every call, never a new object.
 */
package app.navigation2;

import kotlinx.serialization.KSerializer;

public final class ScreenSerializers {
    public final KSerializer serializer() {
        return AccountDeletionPendingSerializer.INSTANCE;
    }
}
