/*
 * Hands out a serializer: each call to serializer() returns the shared AppVersionSerializer
 * instance.
 */
package app.configuration;

import serialization.KSerializer;

public final class GenerationStateSerializerCompanion {
    public GenerationStateSerializerCompanion() {
    }

    public final KSerializer serializer() {
        return AppVersionSerializer.INSTANCE;
    }
}
