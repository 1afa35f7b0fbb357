/*
 * Holds the loaded preset screen content (presets, their categories, the chosen category, the
 * selectable items and an optional chosen preset) as one parcelable MediaItem value.
 */
package app.importer

import android.os.Parcelable
import app.domain.models.PresetCategoryDomain
import app.domain.models.PresetDomain
import kotlinx.parcelize.Parcelize

@Parcelize
public data class PresetState(
    public val presets: List<PresetDomain>,
    public val categories: List<PresetCategoryDomain>,
    public val selectedCategory: PresetCategoryDomain,
    public val selectableItems: List<Parcelable>,
    public val selectedPreset: PresetDomain?
) : MediaItem {
    /**
     * Prints with the prefix Content instead of the class name; selectedPreset prints as null when
     * no preset is chosen.
     */
    override fun toString(): String =
        "Content(presets=" + presets + ", categories=" + categories + ", selectedCategory=" + selectedCategory +
            ", selectableItems=" + selectableItems + ", selectedPreset=" + selectedPreset + ")"
}
