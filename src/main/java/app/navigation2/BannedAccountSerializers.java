package app.navigation2;

public final class BannedAccountSerializers {
    /**
     * Returns the single shared BlueprintFlowSerializer instance on every call.
     */
    public final iz.a_2 serializer() {
        return BlueprintFlowSerializer.INSTANCE;
    }
}
