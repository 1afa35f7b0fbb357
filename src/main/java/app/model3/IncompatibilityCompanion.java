/*
 * Resolves Incompatibility's lazy serializer, building it on the first call and reusing it
 * afterwards.
 */
package app.model3;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class IncompatibilityCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) Incompatibility.serializerLazy).getValue();
    }
}
