/*
 * Returns the shared CustomResolutionSetting.INSTANCE as this group's serializer.
 */
package app.navigation2;

import serialization2.Serializer;

public final class SettingsSerializers {
    public final Serializer serializer() {
        return CustomResolutionSetting.INSTANCE;
    }
}
