package app.blueprint2;

public final class OutputTypeSerializers {
    /**
     * Every call returns the same shared UIMetadataSerializer instance.
     */
    public final ox.a_2 serializer() {
        return UIMetadataSerializer.INSTANCE;
    }
}
