/*
 * Returns the shared GuidanceTotalLimitReachedSerializer instance on every call.
 */
package app.model3;

import serialization2.Serializer;

public final class GuidanceTotalLimitReachedCompanion {
    public final Serializer serializer() {
        return GuidanceTotalLimitReachedSerializer.INSTANCE;
    }
}
