/*
 * Supplies the shared TextInputValidationSerializer instance to callers that request a serializer.
 */
package app.blueprint3;

import kotlinx.serialization.KSerializer;

public final class TextInputValidationSerializerProvider {

    public final KSerializer serializer() {
        return TextInputValidationSerializer.INSTANCE;
    }
}
