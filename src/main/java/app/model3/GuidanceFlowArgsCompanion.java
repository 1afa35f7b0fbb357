/*
 * Hands out the single GuidanceFlowArgsSerializer instance, the same for every caller.
 */
package app.model3;

import serialization2.Serializer;

public final class GuidanceFlowArgsCompanion {
    public final Serializer serializer() {
        return GuidanceFlowArgsSerializer.INSTANCE;
    }
}
