/*
 * Returns the shared SettingsSerializer instance and holds no state.
 */
package app.format;

import serialization.ObjectSerializer;

public final class SettingsCompanion {
    public final ObjectSerializer serializer() {
        return SettingsSerializer.instance;
    }
}
