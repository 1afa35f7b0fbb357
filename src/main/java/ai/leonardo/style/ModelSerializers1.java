/*
 * Returns the serializer supplied by the StylePayload companion object.
 */
package ai.leonardo.style;

import kotlinx.serialization.KSerializer;

public final class ModelSerializers1 {
    public final KSerializer serializer() {
        return StylePayload.Companion.serializer();
    }
}
