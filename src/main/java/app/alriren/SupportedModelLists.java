/*
 * Static model identifier tables, set by field initializers in declaration order when the class
 * loads: one four-entry SDXL list and six single-entry lists.
 */
package app.alriren;

import app.text.UtilsKt;
import java.util.List;

public abstract class SupportedModelLists {
    /**
     * Same four SDXL identifiers, in the same order, as each SDXL table in ModelIdLists, but held
     * in a separate list object.
     */
    public static final List sdxlModels = UtilsKt.listOfElements("SDXL_0_8", "SDXL_0_9", "SDXL_1_0", "SDXL_LIGHTNING");
    public static final List fluxModels = UtilsKt.singletonListOf("FLUX");
    public static final List fluxDevModels = UtilsKt.singletonListOf("FLUX_DEV");
    public static final List fluxOmniModels = UtilsKt.singletonListOf("FLUX_OMNI");
    public static final List gptImage1Models = UtilsKt.singletonListOf("GPT_IMAGE_1");
    public static final List kino20Models = UtilsKt.singletonListOf("KINO_2_0");
    public static final List phoenixModels = UtilsKt.singletonListOf("PHOENIX");

    static {
        UtilsKt.singletonListOf("WAN21");
    }
}
