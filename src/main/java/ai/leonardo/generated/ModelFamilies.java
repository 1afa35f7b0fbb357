/*
 * Public constant lists of model identifier strings, one list per family, fixed once the class is
 * initialized. Java runs the two inline initializers first and then the static block, in textual
 * order, and nothing assigns these fields afterwards.
 */
package ai.leonardo.generated;

import java.util.List;

public abstract class ModelFamilies {
    public static final List fluxModels = kotlin.collections.CollectionsKt.listOf("FLUX");
    public static final List fluxDevModels = kotlin.collections.CollectionsKt.listOf("FLUX_DEV");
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
        kotlin.collections.CollectionsKt.listOf("FLUX_OMNI");
        // Each final declared without an initializer must be assigned exactly once in this block;
        // the compiler rejects a missing or repeated assignment.
        fluxOmniModels = kotlin.collections.CollectionsKt.listOf("FLUX_OMNI");
        gptImageModels = kotlin.collections.CollectionsKt.listOf("GPT_IMAGE_1");
        // kinoModels and kinoVariantModels hold the same single entry as separate list objects.
        kinoModels = kotlin.collections.CollectionsKt.listOf("KINO_2_0");
        kinoVariantModels = kotlin.collections.CollectionsKt.listOf("KINO_2_0");
        kotlin.collections.CollectionsKt.listOf("WAN21");
        phoenixModels = kotlin.collections.CollectionsKt.listOf("PHOENIX");
        // These four SDXL lists have identical contents in identical order, each built on its own,
        // so a change meant for all of them must be made four times.
        sdxlLegacyModels = kotlin.collections.CollectionsKt.listOf(new String[]{"SDXL_0_8", "SDXL_0_9", "SDXL_1_0", "SDXL_LIGHTNING"});
        sdxlAltModels = kotlin.collections.CollectionsKt.listOf(new String[]{"SDXL_0_8", "SDXL_0_9", "SDXL_1_0", "SDXL_LIGHTNING"});
        sdxlFastModels = kotlin.collections.CollectionsKt.listOf(new String[]{"SDXL_0_8", "SDXL_0_9", "SDXL_1_0", "SDXL_LIGHTNING"});
        sdxlLightningModels = kotlin.collections.CollectionsKt.listOf(new String[]{"SDXL_0_8", "SDXL_0_9", "SDXL_1_0", "SDXL_LIGHTNING"});
        wanModels = kotlin.collections.CollectionsKt.listOf("WAN21");
        sd15Models = kotlin.collections.CollectionsKt.listOf("v1_5");
        sd2Models = kotlin.collections.CollectionsKt.listOf("v2");
        sd3Models = kotlin.collections.CollectionsKt.listOf("v3");
    }
}
