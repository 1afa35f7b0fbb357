/*
 * Companion whose serializer() always returns the shared OutputSettingsPayloadSerializer instance.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class OutputSettingsPayloadCompanion {

    public final KSerializer serializer() {
        return OutputSettingsPayloadSerializer.INSTANCE;
    }
}
