/*
 * Returns the ElementDomainSerializer.INSTANCE object directly, with no lazy step.
 */
package app.model4;

import serialization.ObjectSerializer;

public final class DraftSerializerAccessor {
    public final ObjectSerializer serializer() { return ElementDomainSerializer.INSTANCE; }
}
