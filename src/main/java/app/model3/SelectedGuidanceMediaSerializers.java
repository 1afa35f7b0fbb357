/*
 * Supplies the SelectedGuidanceMediaSerializer singleton, shared by all calls.
 */
package app.model3;

import serialization2.Serializer;

public final class SelectedGuidanceMediaSerializers {
    public final Serializer serializer() {
        return SelectedGuidanceMediaSerializer.INSTANCE;
    }
}
