/*
 * Serializable base for weight settings, with a PUBLICATION-mode lazy serializer that
 * WeightOptionCompanion reads.
 */
package app.guidance2;

@kotlinx.serialization.Serializable
public abstract class WeightOption {

    public static final WeightOptionCompanion Companion = new WeightOptionCompanion();

    public static final Object serializerLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new app.presets.DescriptorProvider(19));
}
