/*
 * Static video model configuration: an ordered list of nine model name strings and a set of nine
 * model ID strings, both built when the class loads.
 */
package app.presets;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import java.util.List;
import java.util.Set;

public abstract class VideoModelConfig {

    /**
     * Order follows the array literal; these are plain names, not UUID-formatted IDs like those in
     * ModelIdCatalog.
     */
    public static final List /* <String> */ videoModelNames =
            CollectionsKt.listOf(new String[]
                    { "VEO3_1", "VEO3_1FAST", "SORA2", "SORA2PRO", "LTX2PRO",
                      "LTX2FAST", "LTX2ULTRA", "KLING2_6", "KLING_VIDEO_O_3" });

    /**
     * setOf collapses duplicates. Five of these IDs also occur in ModelIdCatalog.modelIds, and
     * four do not.
     */
    public static final Set<String> excludedModelIds =
            SetsKt.setOf(new String[] {
                    "2067ae52-33fd-4a82-bb92-c2c55e7d2786",
                    "e71a1c2f-4f80-4800-934f-2c68979d8cc8",
                    "aa77f04e-3eec-4034-9c07-d0f619684628",
                    "b24e16ff-06e3-43eb-8d33-4416c2d75876",
                    "5c232a9e-9061-4777-980a-ddc8e65647c6",
                    "dd29ac47-ea88-4720-8678-b8633245c09c",
                    "9d4ace10-25dd-42fd-a6be-a301a7ac614f",
                    "e5592b92-d66d-45d0-825f-de19e0e5c52d",
                    "0aa41308-4d25-4c32-8a08-dec311d2390e"
            });
}
