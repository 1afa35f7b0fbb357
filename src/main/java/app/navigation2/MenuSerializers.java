/*
 * Returns the shared BlueprintOverviewSerializer.INSTANCE on every call.
 */
package app.navigation2;

import kotlinx.serialization.KSerializer;

public final class MenuSerializers {
    public final KSerializer serializer() {
        return BlueprintOverviewSerializer.INSTANCE;
    }
}
