/*
 * Holds the built-in placeholder presets, created once at class load and exposed through getters.
 */
package app.generation.ui2;

import app.media.support.EmptySet;
import app.model.ModelVersionVideo2;
import app.model3.StyleDomain;
import app.model3.VideoPreset;

public abstract class EditorPresets {
    public static final StyleDomain noPreset;
    public static final VideoPreset defaultPreset;
    public static final VideoPreset secondaryPreset;

    static {
        // All three display names are "None".
        noPreset = new StyleDomain("None", "None", "00000000-0000-0000-0000-000000000000");
        // The two video presets share every argument except the first, so EditorPresetItem can
        // tell them apart by equals and give each its own icon.
        defaultPreset = new VideoPreset("00000000-0000-0000-0000-000000000000", ModelVersionVideo2.INSTANCE, "None", null, 1.0d, 2.0d, -2.0d, EmptySet.INSTANCE, "None", null);
        secondaryPreset = new VideoPreset("00000000-0000-0000-0000-000000000001", ModelVersionVideo2.INSTANCE, "None", null, 1.0d, 2.0d, -2.0d, EmptySet.INSTANCE, "None", null);
    }

    public static final VideoPreset getDefaultPreset() {
        return defaultPreset;
    }

    public static final VideoPreset getSecondaryPreset() {
        return secondaryPreset;
    }

    public static final StyleDomain getNoPreset() {
        return noPreset;
    }
}
