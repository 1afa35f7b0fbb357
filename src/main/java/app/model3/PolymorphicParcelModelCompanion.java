/*
 * Reads PolymorphicParcelModel's serializer from its lazy, building it once and then returning the
 * cached value.
 */
package app.model3;

import kotlin.Lazy;
import serialization2.Serializer;

public final class PolymorphicParcelModelCompanion {
    public final Serializer serializer() {
        return (Serializer) ((Lazy) PolymorphicParcelModel.serializerLazy).getValue();
    }
}
