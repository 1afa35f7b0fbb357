/*
 * Returns the shared NorvevelSheetSerializer.INSTANCE, the same object on every call.
 */
package app.navigation2;

import kotlinx.serialization.KSerializer;

public final class AuthFlowSerializers {
    public final KSerializer serializer() {
        return NorvevelSheetSerializer.INSTANCE;
    }
}
