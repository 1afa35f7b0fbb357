/*
 * Returns the GuidanceSerializer.INSTANCE object directly, without a lazy holder.
 */
package app.model4;

import serialization.ObjectSerializer;

public final class UserSerializerAccessor {
    public final ObjectSerializer serializer() { return GuidanceSerializer.INSTANCE; }
}
