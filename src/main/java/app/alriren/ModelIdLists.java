/*
 * Static tables of model identifier strings, all set once when the class first loads. Most are
 * single-element lists, while each SDXL table holds four identifiers. Several fields carry
 * identical contents under different names, so a caller picks a table by field, not by its
 * contents.
 */
package app.alriren;

import java.util.List;

public abstract class ModelIdLists {
    public static final List sdxlModels1;
    public static final List sdxlModels2;
    public static final List sdxlModels3;
    public static final List sdxlModels4;
    /**
     * Field initializers like this run in textual order, before the static block below, so
     * fluxModels and fluxDevModels are set before the block runs.
     */
    public static final List fluxModels = UtilsKt.singletonListOf("FLUX");
    public static final List fluxOmniModels;
    public static final List fluxDevModels = UtilsKt.singletonListOf("FLUX_DEV");
    public static final List gptImage1Models;
    public static final List kino20Models;
    public static final List kino20AltModels;
    public static final List wan21Models;
    public static final List phoenixModels;
    public static final List sd15Models;
    public static final List sd2Models;
    public static final List sd3Models;

    static {
        UtilsKt.singletonListOf("FLUX_OMNI");
        fluxOmniModels = UtilsKt.singletonListOf("FLUX_OMNI");
        gptImage1Models = UtilsKt.singletonListOf("GPT_IMAGE_1");
        kino20Models = UtilsKt.singletonListOf("KINO_2_0");
        // Holds the same single identifier as kino20Models, but as a separate list object from its
        // own call.
        kino20AltModels = UtilsKt.singletonListOf("KINO_2_0");
        UtilsKt.singletonListOf("WAN21");
        phoenixModels = UtilsKt.singletonListOf("PHOENIX");
        // Four fields each get their own list with the same four SDXL identifiers in the same
        // order.
        sdxlModels1 = UtilsKt.listOfElements("SDXL_0_8", "SDXL_0_9", "SDXL_1_0", "SDXL_LIGHTNING");
        sdxlModels2 = UtilsKt.listOfElements("SDXL_0_8", "SDXL_0_9", "SDXL_1_0", "SDXL_LIGHTNING");
        sdxlModels3 = UtilsKt.listOfElements("SDXL_0_8", "SDXL_0_9", "SDXL_1_0", "SDXL_LIGHTNING");
        sdxlModels4 = UtilsKt.listOfElements("SDXL_0_8", "SDXL_0_9", "SDXL_1_0", "SDXL_LIGHTNING");
        wan21Models = UtilsKt.singletonListOf("WAN21");
        // These three use short version strings, not the uppercase identifier style used above.
        sd15Models = UtilsKt.singletonListOf("v1_5");
        sd2Models = UtilsKt.singletonListOf("v2");
        sd3Models = UtilsKt.singletonListOf("v3");
    }

    /**
     * The list builders the tables above are made with: the shrinker's outlines of Kotlin's
     * listOf, a one-element list and a fixed-size list of the given elements in order.
     */
    private static final class UtilsKt {
        static List singletonListOf(Object element) {
            return java.util.Collections.singletonList(element);
        }

        static List listOfElements(Object... elements) {
            return java.util.Arrays.asList(elements);
        }
    }
}
