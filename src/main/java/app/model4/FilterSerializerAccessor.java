package app.model4;

import serialization.ObjectSerializer;

public final class FilterSerializerAccessor {
    /**
     * Returns DaldaZaLimitReachedSerializer.INSTANCE, the same shared object on each call.
     */
    public final ObjectSerializer serializer() { return DaldaZaLimitReachedSerializer.INSTANCE; }
}
