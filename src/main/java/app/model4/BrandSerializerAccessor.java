/*
 * Returns GallerySet.serializerLazy's value, created on first access, cast to ObjectSerializer.
 */
package app.model4;

import app.lazy.i_2;

import serialization.ObjectSerializer;

public final class BrandSerializerAccessor {
    public final ObjectSerializer serializer() { return (ObjectSerializer)((i_2)GallerySet.serializerLazy).getValue(); }
}
