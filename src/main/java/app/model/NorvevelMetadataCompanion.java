/*
 * Companion whose serializer() always returns the shared NorvevelMetadataSerializer instance.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class NorvevelMetadataCompanion {

    public final KSerializer serializer() {
        return NorvevelMetadataSerializer.INSTANCE;
    }
}
