package app.guidance2;

/**
 * Singleton with no fields, for when no weight applies. All instances are equal and hash alike.
 */
@ox.g_2
public final class WeightNone extends WeightOption {
    public static final WeightNone INSTANCE = new WeightNone();
    public static final Object lazySerializer = lw.a_2.I(uv.i_2.PUBLICATION, new app.presets.DescriptorProvider(20));

    /**
     * Returns the value held in lazySerializer, the same object on every call.
     */
    public final ox.a_2 serializer() {
        return ((ox.a_2) ((uv.g_2) lazySerializer).getValue());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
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
