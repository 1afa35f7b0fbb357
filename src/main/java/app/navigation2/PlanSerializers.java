/*
 * Returns the shared BlueprintFlowSerializer.INSTANCE as this group's serializer.
 */
package app.navigation2;

import kotlinx.serialization.KSerializer;

public final class PlanSerializers {
    public final KSerializer serializer() {
        return BlueprintFlowSerializer.INSTANCE;
    }
}
