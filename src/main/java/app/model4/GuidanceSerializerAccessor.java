package app.model4;

import serialization.ObjectSerializer;

public final class GuidanceSerializerAccessor {
    /**
     * Returns AlriRenStrengthTypeOptionsSerializer.INSTANCE, the same object on every call.
     */
    public final ObjectSerializer serializer() { return AlriRenStrengthTypeOptionsSerializer.INSTANCE; }
}
