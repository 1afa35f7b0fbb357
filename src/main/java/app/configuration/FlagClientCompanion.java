package app.configuration;

import serialization2.Serializer;

/**
 * Returns the shared FlagClient.INSTANCE; every call gives back that same object.
 */
public final class FlagClientCompanion
{

    public final Serializer serializer()
    {
        return FlagClient.INSTANCE;
    }
}
