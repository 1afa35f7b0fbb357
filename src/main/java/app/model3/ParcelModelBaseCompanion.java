/*
 * Resolves ParcelModelBase's lazy serializer, building it on the first call and reusing it
 * afterwards.
 */
package app.model3;

import kotlin.Lazy;
import serialization2.Serializer;

public final class ParcelModelBaseCompanion {
    public final Serializer serializer() {
        return (Serializer) ((Lazy) ParcelModelBase.serializerLazy).getValue();
    }
}
