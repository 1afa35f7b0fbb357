/*
 * Returns the shared WeightSerializer instance, typed as a KSerializer of Weight.
 */
package app.format;

import kotlinx.serialization.KSerializer;

public final class WeightCompanion {
    public final KSerializer<Weight> serializer() {
        return WeightSerializer.INSTANCE;
    }
}
