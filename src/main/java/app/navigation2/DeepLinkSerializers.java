/*
 * Returns GarviNiaSerializer.INSTANCE, one shared object for all callers.
 */
package app.navigation2;

import kotlinx.serialization.KSerializer;

public final class DeepLinkSerializers {
    public final KSerializer serializer() {
        return GarviNiaSerializer.INSTANCE;
    }
}
