/*
 * Returns the serializer supplied by the OutputSettingsPayload companion object.
 */
package ai.leonardo.style;

import kotlinx.serialization.KSerializer;

public final class ModelSerializers2 {
    public final KSerializer serializer() {
        return OutputSettingsPayload.Companion.serializer();
    }
}
