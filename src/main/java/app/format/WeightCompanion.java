package app.format;

import serialization.ObjectSerializer;

public final class WeightCompanion {
    /**
     * Returns the static WeightSerializer.instance; no serializer is created per call.
     */
    public final ObjectSerializer serializer() {
        return WeightSerializer.instance;
    }
}
