package app.imagegen.schema;

import java.util.List;

/**
 * These hold the same ids as ModelIdLists but are built by separate calls, so editing one class
 * does not change the other.
 */
public abstract class ModelIdGroups {

    public static final List<String> sdxlIds = cj.i_2.g0(new String[]{"SDXL_0_8", "SDXL_0_9", "SDXL_1_0", "SDXL_LIGHTNING"});
    public static final List<String> kino20Ids = cj.i_2.f0("KINO_2_0");
    public static final List<String> phoenixIds = cj.i_2.f0("PHOENIX");
    public static final List<String> fluxIds = cj.i_2.f0("FLUX");
    public static final List<String> fluxDevIds = cj.i_2.f0("FLUX_DEV");
    public static final List<String> fluxOmniIds = cj.i_2.f0("FLUX_OMNI");
    static {
        // Return value is discarded.
        cj.i_2.f0("WAN21");
    }
    /**
     * Static initializers run in source order, so this runs after the static block above.
     */
    public static final List<String> gptImage1Ids = cj.i_2.f0("GPT_IMAGE_1");

}
