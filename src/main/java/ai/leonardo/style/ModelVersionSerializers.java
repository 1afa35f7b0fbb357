/*
 * Returns the serializer supplied by the GenerationSettingsPayload companion object on every call.
 */
package ai.leonardo.style;

import kotlinx.serialization.KSerializer;

public final class ModelVersionSerializers {
    public final KSerializer serializer() {
        return GenerationSettingsPayload.Companion.serializer();
    }
}
