/*
 * Unwraps ParcelModelHolder's serializer lazy; the serializer is created on first access and
 * returned unchanged after that.
 */
package app.model3;

import kotlin.Lazy;
import serialization2.Serializer;

public final class ParcelModelHolderCompanion {
    public final Serializer serializer() {
        return (Serializer) ((Lazy) ParcelModelHolder.serializerLazy).getValue();
    }
}
