package app.imagegen.schema;

import java.util.List;

/**
 * Each field comes from its own call, even where the contents match. The four SDXL lists and both
 * KINO_2_0 lists must be edited together to stay alike.
 */
public abstract class ModelIdLists {

    /**
     * The order is SDXL_0_8, SDXL_0_9, SDXL_1_0, SDXL_LIGHTNING. sdxlModelIdsCopy,
     * sdxlModelIdsThird and sdxlModelIdsFourth repeat it.
     */
    public static final List<String> sdxlModelIds = cj.i_2.g0(new String[]{"SDXL_0_8", "SDXL_0_9", "SDXL_1_0", "SDXL_LIGHTNING"});
    public static final List<String> sd15ModelIds = cj.i_2.f0("v1_5");
    public static final List<String> kino20ModelIds = cj.i_2.f0("KINO_2_0");
    public static final List<String> sdxlModelIdsCopy = cj.i_2.g0(new String[]{"SDXL_0_8", "SDXL_0_9", "SDXL_1_0", "SDXL_LIGHTNING"});
    public static final List<String> phoenixModelIds = cj.i_2.f0("PHOENIX");
    public static final List<String> fluxModelIds = cj.i_2.f0("FLUX");
    public static final List<String> fluxDevModelIds = cj.i_2.f0("FLUX_DEV");
    public static final List<String> sd2ModelIds = cj.i_2.f0("v2");
    public static final List<String> sdxlModelIdsThird = cj.i_2.g0(new String[]{"SDXL_0_8", "SDXL_0_9", "SDXL_1_0", "SDXL_LIGHTNING"});
    public static final List<String> sdxlModelIdsFourth = cj.i_2.g0(new String[]{"SDXL_0_8", "SDXL_0_9", "SDXL_1_0", "SDXL_LIGHTNING"});
    public static final List<String> fluxOmniModelIds = cj.i_2.f0("FLUX_OMNI");
    public static final List<String> kino20ModelIdsAlt = cj.i_2.f0("KINO_2_0");
    public static final List<String> gptImage1ModelIds = cj.i_2.f0("GPT_IMAGE_1");
    public static final List<String> wan21ModelIds = cj.i_2.f0("WAN21");
    public static final List<String> sd3ModelIds = cj.i_2.f0("v3");

    static {
        // Return values are discarded.
        cj.i_2.f0("FLUX_OMNI");
        cj.i_2.f0("WAN21");
    }

}
