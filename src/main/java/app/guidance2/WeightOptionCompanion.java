package app.guidance2;

public final class WeightOptionCompanion {

    /**
     * Reads WeightOption.serializerLazy, so every call returns the same object.
     */
    public final ox.a_2 serializer() {
        return (ox.a_2) ((uv.g_2) WeightOption.serializerLazy).getValue();
    }

}
