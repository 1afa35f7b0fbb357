/*
 * Hands back the single VideoGuidanceMetadataSerializer instance, the same object each time.
 */
package app.model3;

import serialization2.Serializer;

public final class VideoGuidanceMetadataCompanion {
    public final Serializer serializer() {
        return VideoGuidanceMetadataSerializer.INSTANCE;
    }
}
