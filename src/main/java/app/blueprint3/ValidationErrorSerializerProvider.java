/*
 * Hands out the shared OutputItemSerializer instance to serialization callers.
 */
package app.blueprint3;

import kotlinx.serialization.KSerializer;

public final class ValidationErrorSerializerProvider {

    public final KSerializer serializer() {
        return OutputItemSerializer.INSTANCE;
    }
}
