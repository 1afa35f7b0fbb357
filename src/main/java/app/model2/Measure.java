/*
 * Abstract serializable measure whose serializer source is built once at class initialization and
 * kept in lazySerializer.
 */
package app.model2;

@kotlinx.serialization.Serializable
public abstract class Measure {

    public static final MeasureSerializerHolder Companion = new MeasureSerializerHolder();
    public static final Object lazySerializer = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(5));

}
