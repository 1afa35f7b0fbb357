package app.editor.model;

import app.lazy.Lazy;

import serialization.ObjectSerializer;

public final class ModelSerializersD {

    public final ObjectSerializer serializer() {
        // Reads GuidanceLimitError's shared lazy delegate on each call.
        return (ObjectSerializer)((Lazy)GuidanceLimitError.serializerDelegate).getValue();
    }
}
