/*
 * Gives out the shared ElementSerializer instance through serializer().
 */
package app.guidance2;

public final class ContrastSerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        return ElementSerializer.INSTANCE;
    }
}
