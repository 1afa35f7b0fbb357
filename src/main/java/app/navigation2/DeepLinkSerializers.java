/*
 * Returns GarviNiaSerializer.INSTANCE, one shared object for all callers.
 */
package app.navigation2;

import serialization2.Serializer;

public final class DeepLinkSerializers {
    public final Serializer serializer() {
        return GarviNiaSerializer.INSTANCE;
    }
}
