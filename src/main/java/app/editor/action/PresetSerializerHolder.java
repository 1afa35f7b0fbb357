/*
 * Returns the shared PresetSerializer.INSTANCE; every call gives the same object.
 */
package app.editor.action;

import kotlinx.serialization.KSerializer;

public final class PresetSerializerHolder {
    public final KSerializer serializer() {
        return PresetSerializer.INSTANCE;
    }
}
