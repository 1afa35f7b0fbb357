/*
 * Returns the element serializer held in a shared Lazy, which creates it on first access.
 */
package app.generation4;

public final class ElementSerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) ElementSerializerCache.lazySerializer).getValue();
    }
}
