/*
 * Returns the shared BlueprintFlowSerializer.INSTANCE as this group's serializer.
 */
package app.navigation2;

import serialization2.Serializer;

public final class PlanSerializers {
    public final Serializer serializer() {
        return BlueprintFlowSerializer.INSTANCE;
    }
}
