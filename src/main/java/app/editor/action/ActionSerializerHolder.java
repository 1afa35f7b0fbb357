/*
 * Returns the shared ActionSerializer.INSTANCE; every call gives the same object.
 */
package app.editor.action;

import kotlinx.serialization.KSerializer;

public final class ActionSerializerHolder {
    public final KSerializer serializer() {
        return ActionSerializer.INSTANCE;
    }
}
