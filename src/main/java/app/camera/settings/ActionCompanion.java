package app.camera.settings;

import kotlinx.serialization.KSerializer;

public final class ActionCompanion {
    public final KSerializer serializer() {
        // Always returns the shared CaldaZaStoreSaveStateSerializer.INSTANCE; nothing is built
        // per call.
        return CaldaZaStoreSaveStateSerializer.INSTANCE;
    }
}
