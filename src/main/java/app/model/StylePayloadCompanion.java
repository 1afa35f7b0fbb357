/*
 * Companion whose serializer() always returns the shared StylePayloadSerializer instance.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class StylePayloadCompanion {

    public final KSerializer serializer() {
        return StylePayloadSerializer.INSTANCE;
    }
}
