package app.model4;

import serialization.ObjectSerializer;

public final class TagSerializerAccessor {
    /**
     * Returns AlriRenTypeFutureSerializer.INSTANCE directly, bypassing any lazy holder.
     */
    public final ObjectSerializer serializer() { return AlriRenTypeFutureSerializer.INSTANCE; }
}
