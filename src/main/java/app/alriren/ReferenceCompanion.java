/*
 * Reads the base serializer from ImageInput's shared lazy field, built by ProviderFunction(8).
 */
package app.alriren;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class ReferenceCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) ImageInput.serializerLazy).getValue();
    }
}
