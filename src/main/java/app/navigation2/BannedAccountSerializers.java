/*
 * Returns the shared static BlueprintFlowSerializer.INSTANCE on each call, creating nothing new.
 */
package app.navigation2;

public final class BannedAccountSerializers {
    public final kotlinx.serialization.KSerializer serializer() {
        return BlueprintFlowSerializer.INSTANCE;
    }
}
