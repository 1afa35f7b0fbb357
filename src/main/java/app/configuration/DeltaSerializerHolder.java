/*
 * Returns the shared AppVersionSerializer instance as this type's serializer.
 */
package app.configuration;

import serialization.ObjectSerializer;

public final class DeltaSerializerHolder {

    public final ObjectSerializer serializer() {
        return AppVersionSerializer.INSTANCE;
    }
}
