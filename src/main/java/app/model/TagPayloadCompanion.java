/*
 * Companion whose serializer() always returns the shared TagPayloadSerializer instance.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class TagPayloadCompanion {

    public final KSerializer serializer() {
        return TagPayloadSerializer.INSTANCE;
    }
}
