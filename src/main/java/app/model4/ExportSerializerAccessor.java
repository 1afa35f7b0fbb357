/*
 * Returns IncompatibilityBusinessLogicSerializer.INSTANCE directly, without any lazy lookup.
 */
package app.model4;

import serialization.ObjectSerializer;

public final class ExportSerializerAccessor {
    public final ObjectSerializer serializer() { return IncompatibilityBusinessLogicSerializer.INSTANCE; }
}
