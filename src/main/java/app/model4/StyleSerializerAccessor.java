/*
 * Returns the WeightSerializer.INSTANCE object directly, without a lazy lookup.
 */
package app.model4;

import serialization.ObjectSerializer;

public final class StyleSerializerAccessor {
    public final ObjectSerializer serializer() { return WeightSerializer.INSTANCE; }
}
