/*
 * Static lists of model identifier strings, built once when the class loads; several fields hold
 * the same contents as separate list objects.
 */
package app.imagegen.schema;

import java.util.List;

public abstract class ModelIdLists {

    /**
     * listOf returns read-only lists, so calling add on any of these fields throws
     * UnsupportedOperationException.
     */
    public static final List<String> sdxlModelIds = kotlin.collections.CollectionsKt.listOf(new String[]{"SDXL_0_8", "SDXL_0_9", "SDXL_1_0", "SDXL_LIGHTNING"});
    /**
     * v1_5, v2 and v3 each sit in their own single-entry list, so matching one of these lists does
     * not match the others.
     */
    public static final List<String> sd15ModelIds = kotlin.collections.CollectionsKt.listOf("v1_5");
    public static final List<String> kino20ModelIds = kotlin.collections.CollectionsKt.listOf("KINO_2_0");
    /**
     * sdxlModelIdsCopy, sdxlModelIdsThird and sdxlModelIdsFourth repeat sdxlModelIds' four IDs in
     * the same order; they are equal by equals but are distinct objects, so == between them is
     * false.
     */
    public static final List<String> sdxlModelIdsCopy = kotlin.collections.CollectionsKt.listOf(new String[]{"SDXL_0_8", "SDXL_0_9", "SDXL_1_0", "SDXL_LIGHTNING"});
    public static final List<String> phoenixModelIds = kotlin.collections.CollectionsKt.listOf("PHOENIX");
    public static final List<String> fluxModelIds = kotlin.collections.CollectionsKt.listOf("FLUX");
    public static final List<String> fluxDevModelIds = kotlin.collections.CollectionsKt.listOf("FLUX_DEV");
    public static final List<String> sd2ModelIds = kotlin.collections.CollectionsKt.listOf("v2");
    public static final List<String> sdxlModelIdsThird = kotlin.collections.CollectionsKt.listOf(new String[]{"SDXL_0_8", "SDXL_0_9", "SDXL_1_0", "SDXL_LIGHTNING"});
    public static final List<String> sdxlModelIdsFourth = kotlin.collections.CollectionsKt.listOf(new String[]{"SDXL_0_8", "SDXL_0_9", "SDXL_1_0", "SDXL_LIGHTNING"});
    public static final List<String> fluxOmniModelIds = kotlin.collections.CollectionsKt.listOf("FLUX_OMNI");
    /**
     * Holds the same single ID as kino20ModelIds but is a separate list, so compare the two with
     * equals rather than ==.
     */
    public static final List<String> kino20ModelIdsAlt = kotlin.collections.CollectionsKt.listOf("KINO_2_0");
    public static final List<String> gptImage1ModelIds = kotlin.collections.CollectionsKt.listOf("GPT_IMAGE_1");
    public static final List<String> wan21ModelIds = kotlin.collections.CollectionsKt.listOf("WAN21");
    public static final List<String> sd3ModelIds = kotlin.collections.CollectionsKt.listOf("v3");

    static {
        // Return values are discarded.
        kotlin.collections.CollectionsKt.listOf("FLUX_OMNI");
        kotlin.collections.CollectionsKt.listOf("WAN21");
    }

}
