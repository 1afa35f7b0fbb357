/*
 * Hands out the single GuidanceFlowArgsSerializer instance, the same for every caller.
 */
package app.model3;

import kotlinx.serialization.KSerializer;

public final class GuidanceFlowArgsCompanion {
    public final KSerializer serializer() {
        return GuidanceFlowArgsSerializer.INSTANCE;
    }
}
