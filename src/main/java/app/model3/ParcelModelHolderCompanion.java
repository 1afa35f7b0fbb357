/*
 * Unwraps ParcelModelHolder's serializer lazy; the serializer is created on first access and
 * returned unchanged after that.
 */
package app.model3;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class ParcelModelHolderCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) ParcelModelHolder.serializerLazy).getValue();
    }
}
