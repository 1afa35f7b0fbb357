/*
 * Unwraps Measure.lazySerializer on each call. A stored object of any other type throws
 * ClassCastException.
 */
package app.model2;

public final class MeasureSerializerHolder {

    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) Measure.lazySerializer).getValue();
    }
}
