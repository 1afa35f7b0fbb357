package app.navigation2;

public final class HomeGraphSerializers {
    /**
     * Returns the single shared BlueprintOverviewSerializer instance on every call.
     */
    public final iz.a_2 serializer() {
        return BlueprintOverviewSerializer.INSTANCE;
    }
}
