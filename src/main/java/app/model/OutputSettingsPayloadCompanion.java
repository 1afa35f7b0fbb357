/*
 * Companion whose serializer() always returns the shared OutputSettingsPayloadSerializer instance.
 */
package app.model;

import serialization2.KSerializer;

public final class OutputSettingsPayloadCompanion {

    public final KSerializer serializer() {
        return OutputSettingsPayloadSerializer.INSTANCE;
    }
}
