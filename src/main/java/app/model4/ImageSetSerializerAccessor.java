/*
 * Reads ImageSet.serializerLazy's value, built on first access, as an ObjectSerializer.
 */
package app.model4;

import app.lazy.i_2;

import serialization.ObjectSerializer;

public final class ImageSetSerializerAccessor {
    public final ObjectSerializer serializer() { return (ObjectSerializer)((i_2)ImageSet.serializerLazy).getValue(); }
}
