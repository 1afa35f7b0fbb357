/*
 * Returns the shared DefaultVideoUrlsSerializer instance on every call to serializer, so no new
 * serializer is created.
 */
package app.blueprint2;

public final class DefaultVideoUrlsSerializerAccessor {
    public final kotlinx.serialization.KSerializer serializer() {
        return DefaultVideoUrlsSerializer.INSTANCE;
    }
}
