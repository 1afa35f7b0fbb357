/*
 * serializer() returns the shared StateSerializer.INSTANCE, typed as serialization.a_2.
 */
package app.serial;

import serialization.a_2;

public final class StateSerializerProvider { public final a_2 serializer() { return StateSerializer.INSTANCE; } }
