/*
 * Returns the shared AlriRenSerializer singleton; the holder keeps no state.
 */
package app.editor.model;

import serialization.ObjectSerializer;

public final class ModelSerializersC {

    public final ObjectSerializer serializer() {
        return AlriRenSerializer.INSTANCE;
    }
}
