package ai.leonardo.generated;

import java.util.List;

/**
 * Model identifier lists built once at class load. The two field initialisers above run before the
 * static block.
 */
public abstract class ModelFamilies {
    public static final List fluxModels = dj.f_2.K("FLUX");
    public static final List fluxDevModels = dj.f_2.K("FLUX_DEV");
    public static final List fluxOmniModels;
    public static final List gptImageModels;
    public static final List kinoModels;
    public static final List kinoVariantModels;
    public static final List phoenixModels;
    public static final List sdxlLegacyModels;
    public static final List sdxlAltModels;
    public static final List sdxlFastModels;
    public static final List sdxlLightningModels;
    public static final List wanModels;
    public static final List sd15Models;
    public static final List sd2Models;
    public static final List sd3Models;

    static {
        dj.f_2.K("FLUX_OMNI");
        fluxOmniModels = dj.f_2.K("FLUX_OMNI");
        gptImageModels = dj.f_2.K("GPT_IMAGE_1");
        kinoModels = dj.f_2.K("KINO_2_0");
        // kinoModels and kinoVariantModels hold the same string but are separate lists. Editing
        // one does not change the other.
        kinoVariantModels = dj.f_2.K("KINO_2_0");
        dj.f_2.K("WAN21");
        phoenixModels = dj.f_2.K("PHOENIX");
        // The four SDXL lists below repeat the same four strings independently. A change must be
        // made in each one wanted.
        sdxlLegacyModels = dj.f_2.L(new String[]{"SDXL_0_8", "SDXL_0_9", "SDXL_1_0", "SDXL_LIGHTNING"});
        sdxlAltModels = dj.f_2.L(new String[]{"SDXL_0_8", "SDXL_0_9", "SDXL_1_0", "SDXL_LIGHTNING"});
        sdxlFastModels = dj.f_2.L(new String[]{"SDXL_0_8", "SDXL_0_9", "SDXL_1_0", "SDXL_LIGHTNING"});
        sdxlLightningModels = dj.f_2.L(new String[]{"SDXL_0_8", "SDXL_0_9", "SDXL_1_0", "SDXL_LIGHTNING"});
        wanModels = dj.f_2.K("WAN21");
        sd15Models = dj.f_2.K("v1_5");
        sd2Models = dj.f_2.K("v2");
        sd3Models = dj.f_2.K("v3");
    }
}
