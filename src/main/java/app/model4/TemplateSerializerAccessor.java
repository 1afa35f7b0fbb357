package app.model4;

import serialization.ObjectSerializer;

public final class TemplateSerializerAccessor {
    /**
     * Returns the shared AlriRenIncompatibilitySerializer instance directly, without a lazy
     * lookup.
     */
    public final ObjectSerializer serializer() { return AlriRenIncompatibilitySerializer.instance; }
}
