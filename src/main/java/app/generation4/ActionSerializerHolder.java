/*
 * Hands out the shared ActionSerializer instance as the kotlinx serializer.
 */
package app.generation4;

public final class ActionSerializerHolder {
	public final kotlinx.serialization.KSerializer serializer() {
		return ActionSerializer.INSTANCE;
	}
}
