/*
 * Resolves ParcelModelBase's lazy serializer, building it on the first call and reusing it
 * afterwards.
 */
package app.model3;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class ParcelModelBaseCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) ParcelModelBase.serializerLazy).getValue();
    }
}
