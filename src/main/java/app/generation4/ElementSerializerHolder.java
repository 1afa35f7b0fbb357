package app.generation4;

/**
 * Reads the serializer from ElementSerializerCache.lazySerializer on every call.
 */
public final class ElementSerializerHolder {
    public final ox.a_2 serializer() {
        return (ox.a_2) ((uv.g_2) ElementSerializerCache.lazySerializer).getValue();
    }
}
