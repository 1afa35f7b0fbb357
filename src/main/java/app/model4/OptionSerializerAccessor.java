/*
 * Returns SelectedGuidanceMediaSerializer.INSTANCE directly, without a lazy holder.
 */
package app.model4;

import serialization.ObjectSerializer;

public final class OptionSerializerAccessor {
    public final ObjectSerializer serializer() { return SelectedGuidanceMediaSerializer.INSTANCE; }
}
