/*
 * Returns GuidanceTotalLimitReachedSerializer.INSTANCE directly, without a lazy holder.
 */
package app.model4;

import serialization.ObjectSerializer;

public final class SizeSerializerAccessor {
    public final ObjectSerializer serializer() { return GuidanceTotalLimitReachedSerializer.INSTANCE; }
}
