/*
 * Parcelable state for one seasonal section. blueprints may be null, and withBlueprints returns a
 * copy with it set, leaving the original unchanged.
 */
package app.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SeasonalBlueprintsSectionUiState(
    val title: String,
    val subtitle: String,
    val blueprintIds: List<String>,
    val blueprints: List<SeasonalBlueprintItem>?,
) : Parcelable {
    fun withBlueprints(blueprints: List<SeasonalBlueprintItem>): SeasonalBlueprintsSectionUiState =
        copy(blueprints = blueprints)
}
