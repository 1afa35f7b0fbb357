/*
 * serializer() returns the shared ModelSerializer.INSTANCE, typed as serialization.a_2.
 */
package app.serial;

import serialization.a_2;

public final class ModelSerializerProvider { public final a_2 serializer() { return ModelSerializer.INSTANCE; } }
