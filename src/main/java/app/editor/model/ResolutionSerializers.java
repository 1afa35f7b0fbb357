/*
 * Returns the shared BusinessLogicSerializer singleton; every call yields that same instance.
 */
package app.editor.model;

import serialization.ObjectSerializer;

public final class ResolutionSerializers {

    public final ObjectSerializer serializer() {
        return BusinessLogicSerializer.INSTANCE;
    }
}
