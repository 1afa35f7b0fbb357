/*
 * Returns the shared GuidanceSerializer instance, the same on every call.
 */
package app.model3;

import serialization2.Serializer;

public final class GuidanceCompanion {
    public final Serializer serializer() {
        return GuidanceSerializer.INSTANCE;
    }
}
