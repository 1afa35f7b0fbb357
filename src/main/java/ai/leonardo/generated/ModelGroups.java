package ai.leonardo.generated;

import java.util.List;

/**
 * Repeats values also listed in ModelFamilies. The two classes are built separately and are not
 * kept in step.
 */
public abstract class ModelGroups {
    public static final List fluxDevModels = dj.f_2.K("FLUX_DEV");
    public static final List fluxModels = dj.f_2.K("FLUX");
    public static final List fluxOmniModels = dj.f_2.K("FLUX_OMNI");
    public static final List gptImageModels = dj.f_2.K("GPT_IMAGE_1");
    public static final List kinoModels = dj.f_2.K("KINO_2_0");
    public static final List phoenixModels = dj.f_2.K("PHOENIX");
    public static final List sdxlModels = dj.f_2.L(new String[]{"SDXL_0_8", "SDXL_0_9", "SDXL_1_0", "SDXL_LIGHTNING"});

    static {
        dj.f_2.K("WAN21");
    }
}
