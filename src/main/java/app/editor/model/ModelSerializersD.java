package app.editor.model;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

public final class ModelSerializersD {

    public final KSerializer serializer() {
        // Reads GuidanceLimitError's shared lazy serializer on each call.
        return (KSerializer)((Lazy)GuidanceLimitError.cachedSerializer).getValue();
    }
}
