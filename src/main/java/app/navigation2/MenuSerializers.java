/*
 * Returns the shared BlueprintOverviewSerializer.INSTANCE on every call.
 */
package app.navigation2;

import serialization2.Serializer;

public final class MenuSerializers {
    public final Serializer serializer() {
        return BlueprintOverviewSerializer.INSTANCE;
    }
}
