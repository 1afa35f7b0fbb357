/*
 * Abstract serializable measure whose serializer source is built once at class initialization and
 * kept in lazySerializer.
 */
package app.model2;

@kotlinx.serialization.Serializable
public abstract class Measure {

    public static final MeasureSerializerHolder Companion = new MeasureSerializerHolder();
    public static final Object lazySerializer = ol.f0_2.y(fx.k_2.PUBLICATION, new SerializerFactory(5));

}
