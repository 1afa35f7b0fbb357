/*
 * Returns the shared EditElementScreenSerializer instance whenever a serializer is requested.
 */
package garvinia;

import serialization2.Serializer;

public final class JsonSerializerCompanion {
    public final Serializer serializer() {
        return EditElementScreenSerializer.INSTANCE;
    }
}
