/*
 * Returns CombinedReferenceDurationExceededSerializer.INSTANCE directly, without a lazy lookup.
 */
package app.model4;

import serialization.ObjectSerializer;

public final class PresetSerializerAccessor {
    public final ObjectSerializer serializer() { return CombinedReferenceDurationExceededSerializer.INSTANCE; }
}
