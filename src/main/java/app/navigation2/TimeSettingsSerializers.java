package app.navigation2;

public final class TimeSettingsSerializers {
    /**
     * Returns the single shared HomeSerializer instance on every call.
     */
    public final iz.a_2 serializer() {
        return HomeSerializer.INSTANCE;
    }
}
