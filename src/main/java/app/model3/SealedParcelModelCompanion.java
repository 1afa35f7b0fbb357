/*
 * Fetches SealedParcelModel's lazily built serializer; the first call builds it and later calls
 * reuse that instance.
 */
package app.model3;

import kotlin.Lazy;
import serialization2.Serializer;

public final class SealedParcelModelCompanion {
    public final Serializer serializer() {
        return (Serializer) ((Lazy) SealedParcelModel.serializerLazy).getValue();
    }
}
