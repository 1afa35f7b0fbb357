/*
 * Returns the shared CustomResolutionSetting.INSTANCE as this group's serializer.
 */
package app.navigation2;

import kotlinx.serialization.KSerializer;

public final class SettingsSerializers {
    public final KSerializer serializer() {
        return CustomResolutionSetting.INSTANCE;
    }
}
