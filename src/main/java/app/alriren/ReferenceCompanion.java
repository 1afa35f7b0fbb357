/*
 * Reads the base serializer from ImageInput's shared lazy field, built by ProviderFunction(8).
 */
package app.alriren;

import kotlin.Lazy;
import serialization2.Serializer;

public final class ReferenceCompanion {
    public final Serializer serializer() {
        return (Serializer) ((Lazy) ImageInput.serializerLazy).getValue();
    }
}
