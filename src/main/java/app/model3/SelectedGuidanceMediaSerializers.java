/*
 * Supplies the SelectedGuidanceMediaSerializer singleton, shared by all calls.
 */
package app.model3;

import kotlinx.serialization.KSerializer;

public final class SelectedGuidanceMediaSerializers {
    public final KSerializer serializer() {
        return SelectedGuidanceMediaSerializer.INSTANCE;
    }
}
