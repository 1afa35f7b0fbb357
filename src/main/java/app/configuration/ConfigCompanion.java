package app.configuration;

import serialization2.Serializer;

/**
 * Returns the shared ConfigSerializer.INSTANCE; every call gives back that same object.
 */
public final class ConfigCompanion
{

    public final Serializer serializer()
    {
        return ConfigSerializer.INSTANCE;
    }
}
