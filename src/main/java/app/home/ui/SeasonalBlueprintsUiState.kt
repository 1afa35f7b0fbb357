/*
 * A seasonal campaign's sections, two colour Ints and an optional analytics name. visibleSections
 * derives the list of sections that the screen actually draws.
 */
package app.home.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SeasonalBlueprintsUiState(
    val sections: List<SeasonalBlueprintsSectionUiState>,
    val colorLeft: Int,
    val colorRight: Int,
    val analyticsName: String?,
) : Parcelable {
    // Sections whose blueprints were loaded but turned out empty are hidden.
    val visibleSections: ArrayList<SeasonalBlueprintsSectionUiState>
        get() = ArrayList<SeasonalBlueprintsSectionUiState>().also { sections ->
            for (section in this.sections) {
                // A null list makes the comparison false, so only a non-null empty list is
                // skipped.
                if (section.blueprints?.isEmpty() == true) continue
                sections.add(section)
            }
        }
}
