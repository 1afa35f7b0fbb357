/*
 * Static lists of model identifier strings by family, built once when the class loads: the SDXL
 * group holds four IDs and every other field holds one.
 */
package app.imagegen.schema;

import java.util.List;

public abstract class ModelIdGroups {

    /**
     * listOf returns read-only lists, so calling add on any field here throws
     * UnsupportedOperationException.
     */
    public static final List<String> sdxlIds = kotlin.collections.CollectionsKt.listOf(new String[]{"SDXL_0_8", "SDXL_0_9", "SDXL_1_0", "SDXL_LIGHTNING"});
    public static final List<String> kino20Ids = kotlin.collections.CollectionsKt.listOf("KINO_2_0");
    public static final List<String> phoenixIds = kotlin.collections.CollectionsKt.listOf("PHOENIX");
    public static final List<String> fluxIds = kotlin.collections.CollectionsKt.listOf("FLUX");
    public static final List<String> fluxDevIds = kotlin.collections.CollectionsKt.listOf("FLUX_DEV");
    public static final List<String> fluxOmniIds = kotlin.collections.CollectionsKt.listOf("FLUX_OMNI");
    static {
        // Return value is discarded.
        kotlin.collections.CollectionsKt.listOf("WAN21");
    }
    public static final List<String> gptImage1Ids = kotlin.collections.CollectionsKt.listOf("GPT_IMAGE_1");

}
