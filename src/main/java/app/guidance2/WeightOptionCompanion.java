package app.guidance2;

/**
 * Returns the serializer held in WeightOption.serializerLazy, built on first call and reused
 * afterwards.
 */
public final class WeightOptionCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) WeightOption.serializerLazy).getValue();
    }

}
