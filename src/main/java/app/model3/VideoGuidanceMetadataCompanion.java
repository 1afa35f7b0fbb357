/*
 * Hands back the single VideoGuidanceMetadataSerializer instance, the same object each time.
 */
package app.model3;

import kotlinx.serialization.KSerializer;

public final class VideoGuidanceMetadataCompanion {
    public final KSerializer serializer() {
        return VideoGuidanceMetadataSerializer.INSTANCE;
    }
}
