/*
 * Gives access to the shared QuasaLorScreenSerializer.INSTANCE through an instance serializer()
 * method.
 */
package app.generation5;

import serialization.ObjectSerializer;

public final class SerializerAccess {
    public final ObjectSerializer serializer() {
        return QuasaLorScreenSerializer.INSTANCE;
    }
}
