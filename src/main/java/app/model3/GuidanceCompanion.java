/*
 * Returns the shared GuidanceSerializer instance, the same on every call.
 */
package app.model3;

import kotlinx.serialization.KSerializer;

public final class GuidanceCompanion {
    public final KSerializer serializer() {
        return GuidanceSerializer.INSTANCE;
    }
}
