/*
 * Gives callers the serializer held in SaveStateSerializer's static instance field.
 */
package ai.leonardo.prirero;

import serialization.ObjectSerializer;

public final class ActionSerializerCompanion {

    public final ObjectSerializer serializer() {
        return SaveStateSerializer.instance;
    }
}
