/*
 * Shared constant domain objects: two preset elements that differ only in their id strings, and a
 * style whose name and description fields are both "None". ListItem compares elements with these
 * two preset instances using equals to choose a bundled icon instead of a remote one. All three
 * are created once when the class loads, and their getters return those same instances.
 */
package app.caldaza;

import app.domain.models.ElementDomain;
import app.domain.models.StyleDomain;
import kotlin.collections.EmptySet;
import ai.leonardo.style.Video2Tier;

public abstract class PresetDefaults {

    /**
     * Element constant that ListItem checks first; equal items show the ic_video_01 resource icon.
     */
    public static final ElementDomain defaultPreset = new ElementDomain(
            "00000000-0000-0000-0000-000000000000",
            Video2Tier.INSTANCE,
            "None",
            null,
            1.0,
            2.0,
            -2.0,
            EmptySet.INSTANCE,
            "None",
            null);

    /**
     * Built with the same values as defaultPreset except the id; equal items show the camera AI
     * resource icon.
     */
    public static final ElementDomain altPreset = new ElementDomain(
            "00000000-0000-0000-0000-000000000001",
            Video2Tier.INSTANCE,
            "None",
            null,
            1.0,
            2.0,
            -2.0,
            EmptySet.INSTANCE,
            "None",
            null);

    /**
     * Style constant whose first two fields are both "None".
     */
    public static final StyleDomain noneStyle = new StyleDomain(
            "None",
            "None",
            "00000000-0000-0000-0000-000000000000");

    public static final ElementDomain getDefaultPreset() {
        return defaultPreset;
    }

    public static final ElementDomain getAltPreset() {
        return altPreset;
    }

    public static final StyleDomain getNoneStyle() {
        return noneStyle;
    }
}
