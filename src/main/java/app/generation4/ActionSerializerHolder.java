package app.generation4;

public final class ActionSerializerHolder {
	public final ox.a_2 serializer() {
		return ActionSerializer.INSTANCE;
	}
}
