/*
 * Provides the single TextMetadataSerializer instance, shared by every caller.
 */
package app.model3;

import serialization2.Serializer;

public final class TextMetadataCompanion {
    public final Serializer serializer() {
        return TextMetadataSerializer.INSTANCE;
    }
}
