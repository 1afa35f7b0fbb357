/*
 * Serializable weight setting with no value, shared as the INSTANCE singleton, whose serializer
 * comes from a lazily built value.
 */
package app.guidance2;

@kotlinx.serialization.Serializable
public final class WeightNone extends WeightOption {
    public static final WeightNone INSTANCE = new WeightNone();
    /**
     * With PUBLICATION mode the provider may run more than once under concurrent first access, but
     * every caller gets the first value stored.
     */
    public static final Object lazySerializer = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new app.presets.DescriptorProvider(20));

    public final kotlinx.serialization.KSerializer serializer() {
        // Casts the stored Object to Lazy, then its value to KSerializer.
        return ((kotlinx.serialization.KSerializer) ((kotlin.Lazy) lazySerializer).getValue());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Every WeightNone equals every other one, so hashCode returns a constant to match.
        if (!(other instanceof WeightNone)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -861697666;
    }

    @Override
    public String toString() {
        return "None";
    }
}
