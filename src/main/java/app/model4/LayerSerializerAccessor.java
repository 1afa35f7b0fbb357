/*
 * Returns GuidanceFlowArgsSerializer.INSTANCE directly, with no lazy lookup involved.
 */
package app.model4;

import serialization.ObjectSerializer;

public final class LayerSerializerAccessor {
    public final ObjectSerializer serializer() { return GuidanceFlowArgsSerializer.INSTANCE; }
}
