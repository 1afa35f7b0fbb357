package app.guidance2;

public final class WeightSerializerHolder {
    public final ox.a_2 serializer() {
        // Returns WeightSerializer.INSTANCE, the same object on every call.
        return WeightSerializer.INSTANCE;
    }
}
