/*
 * Returns the shared ItemSerializer instance and holds no state.
 */
package app.format;

import serialization.ObjectSerializer;

public final class ItemCompanion {
    public final ObjectSerializer serializer() {
        return ItemSerializer.instance;
    }
}
