/*
 * Reads VideoSet.serializerLazy's value, created on first use, as an ObjectSerializer.
 */
package app.model4;

import app.lazy.i_2;

import serialization.ObjectSerializer;

public final class MediaSerializerAccessor {
    public final ObjectSerializer serializer() { return (ObjectSerializer)((i_2)VideoSet.serializerLazy).getValue(); }
}
