package app.blueprint2;

public final class DefaultVideoUrlsSerializerAccessor {
    /**
     * Every call returns the one shared DefaultVideoUrlsSerializer instance.
     */
    public final ox.a_2 serializer() {
        return DefaultVideoUrlsSerializer.INSTANCE;
    }
}
