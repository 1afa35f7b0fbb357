package app.guidance2;

/**
 * Base type for Weight and WeightNone. WeightOptionCompanion reads its serializer from
 * serializerLazy.
 */
@ox.g_2
public abstract class WeightOption {

    public static final WeightOptionCompanion Companion = new WeightOptionCompanion();

    public static final Object serializerLazy = lw.a_2.I(uv.i_2.PUBLICATION, new app.presets.DescriptorProvider(19));
}
