/*
 * Hands out the shared CombinedReferenceDurationExceededSerializer singleton; the holder keeps no
 * state of its own.
 */
package app.editor.model;

import serialization.ObjectSerializer;

public final class ModelSerializersB {

    public final ObjectSerializer serializer() {
        return CombinedReferenceDurationExceededSerializer.INSTANCE;
    }
}
