/*
 * Returns the shared ScaleSerializer instance and holds no state.
 */
package app.format;

import serialization.ObjectSerializer;

public final class ScaleCompanion {
    public final ObjectSerializer serializer() {
        return ScaleSerializer.instance;
    }
}
