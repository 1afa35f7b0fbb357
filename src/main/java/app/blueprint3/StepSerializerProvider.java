/*
 * Supplies the shared InputItemSerializer instance to callers needing a serializer.
 */
package app.blueprint3;

import kotlinx.serialization.KSerializer;

public final class StepSerializerProvider {

    public final KSerializer serializer() {
        return InputItemSerializer.INSTANCE;
    }
}
