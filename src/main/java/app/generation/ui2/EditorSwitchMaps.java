/*
 * Two lookup tables that turn enum ordinals into 1-based case numbers for switch statements:
 * GenerationType (VIDEO_GEN 1, IMAGE_GEN 2) and MediaType (Image 1, Video 2). Any constant not
 * listed, or missing at runtime, keeps the default 0.
 */
package app.generation.ui2;

import app.generation4.GenerationType;
import app.filter.MediaType;

public abstract class EditorSwitchMaps {
    public static final int[] $SwitchMap$q4$GenerationType;
    public static final int[] $SwitchMap$s4$MediaType;

    static {
        // Sized to all GenerationType constants; only two slots receive a case number.
        int[] generationTypes = new int[GenerationType.values().length];
        try {
            // Each assignment is guarded separately, so one missing constant does not stop the
            // others.
            generationTypes[GenerationType.VIDEO_GEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            generationTypes[GenerationType.IMAGE_GEN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$q4$GenerationType = generationTypes;
        // Filled the same way, independently of the first table.
        int[] mediaTypes = new int[MediaType.values().length];
        try {
            mediaTypes[MediaType.Image.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mediaTypes[MediaType.Video.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$s4$MediaType = mediaTypes;
    }
}
