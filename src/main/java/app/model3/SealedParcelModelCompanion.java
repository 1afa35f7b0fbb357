/*
 * Fetches SealedParcelModel's lazily built serializer; the first call builds it and later calls
 * reuse that instance.
 */
package app.model3;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class SealedParcelModelCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) SealedParcelModel.serializerLazy).getValue();
    }
}
