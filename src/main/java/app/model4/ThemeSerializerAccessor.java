/*
 * Returns VideoGuidanceMetadataSerializer.INSTANCE directly, with no lazy step.
 */
package app.model4;

import serialization.ObjectSerializer;

public final class ThemeSerializerAccessor {
    public final ObjectSerializer serializer() { return VideoGuidanceMetadataSerializer.INSTANCE; }
}
