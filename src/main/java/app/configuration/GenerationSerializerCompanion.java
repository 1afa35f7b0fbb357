/*
 * Hands out a serializer: every call returns the shared AppReviewEngagementDaySerializer instance.
 */
package app.configuration;

import serialization.KSerializer;

public final class GenerationSerializerCompanion {
    public GenerationSerializerCompanion() {
    }

    public final KSerializer serializer() {
        return AppReviewEngagementDaySerializer.INSTANCE;
    }
}
