/*
 * Second set of model identifier lists, all built inline during class initialization. Each list
 * matches the same-named list in ModelFamilies, and sdxlModels has the same four entries as each
 * SDXL list there, yet every one is a separate object, so an edit must be repeated in both
 * classes.
 */
package ai.leonardo.generated;

import java.util.List;

public abstract class ModelGroups {
    public static final List fluxDevModels = kotlin.collections.CollectionsKt.listOf("FLUX_DEV");
    public static final List fluxModels = kotlin.collections.CollectionsKt.listOf("FLUX");
    public static final List fluxOmniModels = kotlin.collections.CollectionsKt.listOf("FLUX_OMNI");
    public static final List gptImageModels = kotlin.collections.CollectionsKt.listOf("GPT_IMAGE_1");
    public static final List kinoModels = kotlin.collections.CollectionsKt.listOf("KINO_2_0");
    public static final List phoenixModels = kotlin.collections.CollectionsKt.listOf("PHOENIX");
    public static final List sdxlModels = kotlin.collections.CollectionsKt.listOf(new String[]{"SDXL_0_8", "SDXL_0_9", "SDXL_1_0", "SDXL_LIGHTNING"});

    static {
        kotlin.collections.CollectionsKt.listOf("WAN21");
    }
}
