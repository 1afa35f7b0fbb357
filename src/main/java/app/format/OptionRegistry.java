/*
 * Serializable abstract base exposing a companion and a REGISTRY value created lazily in
 * PUBLICATION mode from SerializerProvider(12).
 */
package app.format;

import app.lazy.LazyThreadSafetyMode;
import app.providers.SerializerProvider;
import kotlin.LazyKt;
import serialization.SerializeWith;

@SerializeWith
public abstract class OptionRegistry {
    public static final OptionRegistryCompanion Companion = new OptionRegistryCompanion();
    public static final Object REGISTRY = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(12));
}
