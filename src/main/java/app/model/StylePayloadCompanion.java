/*
 * Companion whose serializer() always returns the shared StylePayloadSerializer instance.
 */
package app.model;

import serialization2.KSerializer;

public final class StylePayloadCompanion {

    public final KSerializer serializer() {
        return StylePayloadSerializer.INSTANCE;
    }
}
