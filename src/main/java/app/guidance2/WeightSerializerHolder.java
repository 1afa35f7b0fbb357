/*
 * Gives out the shared WeightSerializer instance through serializer().
 */
package app.guidance2;

public final class WeightSerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        return WeightSerializer.INSTANCE;
    }
}
