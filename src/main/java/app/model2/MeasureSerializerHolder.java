/*
 * Unwraps Measure.lazySerializer on each call. A stored object of any other type throws
 * ClassCastException.
 */
package app.model2;

public final class MeasureSerializerHolder {

    public final hz.a_2 serializer() {
        return (hz.a_2) ((fx.i_2) Measure.lazySerializer).getValue();
    }
}
