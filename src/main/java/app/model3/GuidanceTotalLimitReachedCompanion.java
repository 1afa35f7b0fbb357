/*
 * Returns the shared GuidanceTotalLimitReachedSerializer instance on every call.
 */
package app.model3;

import kotlinx.serialization.KSerializer;

public final class GuidanceTotalLimitReachedCompanion {
    public final KSerializer serializer() {
        return GuidanceTotalLimitReachedSerializer.INSTANCE;
    }
}
