/*
 * Returns the shared AppReviewEngagementDaySerializer instance as this type's serializer.
 */
package app.configuration;

import serialization.ObjectSerializer;

public final class AlphaSerializerHolder {

    public final ObjectSerializer serializer() {
        return AppReviewEngagementDaySerializer.INSTANCE;
    }
}
