/*
 * Hands out the shared BasicAspectRatioSetting.INSTANCE as this type's serializer.
 */
package app.configuration;

import serialization2.Serializer;

public final class BasicAspectRatioSettingCompanion
{

    public final Serializer serializer()
    {
        return BasicAspectRatioSetting.INSTANCE;
    }
}
