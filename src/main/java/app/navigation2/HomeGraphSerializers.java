/*
 * Returns the shared static BlueprintOverviewSerializer.INSTANCE on each call, creating nothing
 * new.
 */
package app.navigation2;

public final class HomeGraphSerializers {
    public final kotlinx.serialization.KSerializer serializer() {
        return BlueprintOverviewSerializer.INSTANCE;
    }
}
