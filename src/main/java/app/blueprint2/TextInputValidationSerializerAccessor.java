package app.blueprint2;

public final class TextInputValidationSerializerAccessor {
    public final ox.a_2 serializer() {
        // Every call returns the one shared TextInputValidationSerializer instance.
        return TextInputValidationSerializer.INSTANCE;
    }
}
