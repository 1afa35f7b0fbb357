/*
 * Returns the shared NavArgsSerializer.INSTANCE as the serializer, the same object on every call.
 */
package app.guidance.tile;

import ox.KSerializer;

public final class DaldaZaCompanion {
    public final KSerializer serializer() {
        return NavArgsSerializer.INSTANCE;
    }
}
