/*
 * serializer() returns the shared ViewSerializer.INSTANCE, typed as serialization.a_2.
 */
package app.serial;

import serialization.a_2;

public final class ViewSerializerProvider { public final a_2 serializer() { return ViewSerializer.INSTANCE; } }
