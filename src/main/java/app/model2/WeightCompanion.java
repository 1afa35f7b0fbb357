/*
 * Returns the shared WeightSerializer instance, the same object on every call.
 */
package app.model2;

public final class WeightCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return WeightSerializer.INSTANCE;
    }
}
