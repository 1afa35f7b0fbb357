/*
 * Provides the single TextMetadataSerializer instance, shared by every caller.
 */
package app.model3;

import kotlinx.serialization.KSerializer;

public final class TextMetadataCompanion {
    public final KSerializer serializer() {
        return TextMetadataSerializer.INSTANCE;
    }
}
