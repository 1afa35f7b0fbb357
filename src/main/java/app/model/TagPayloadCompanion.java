/*
 * Companion whose serializer() always returns the shared TagPayloadSerializer instance.
 */
package app.model;

import serialization2.KSerializer;

public final class TagPayloadCompanion {

    public final KSerializer serializer() {
        return TagPayloadSerializer.INSTANCE;
    }
}
