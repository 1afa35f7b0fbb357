/*
 * Reads PolymorphicParcelModel's serializer from its lazy, building it once and then returning the
 * cached value.
 */
package app.model3;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class PolymorphicParcelModelCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) PolymorphicParcelModel.serializerLazy).getValue();
    }
}
