/*
 * Returns the shared TextInputValidationSerializer instance on every call to serializer.
 */
package app.blueprint2;

public final class TextInputValidationSerializerAccessor {
    public final kotlinx.serialization.KSerializer serializer() {
        return TextInputValidationSerializer.INSTANCE;
    }
}
