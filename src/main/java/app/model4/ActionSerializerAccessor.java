package app.model4;

import serialization.ObjectSerializer;

public final class ActionSerializerAccessor {
    /**
     * Returns the shared AlriRenDomainSerializer instance directly, without any lazy lookup.
     */
    public final ObjectSerializer serializer() { return AlriRenDomainSerializer.instance; }
}
