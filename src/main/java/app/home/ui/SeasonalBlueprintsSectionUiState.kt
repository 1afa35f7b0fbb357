/*
 * One titled group of seasonal blueprints, holding both its ids and its items, which may be null.
 */
package app.home.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SeasonalBlueprintsSectionUiState(
    val title: String,
    val subtitle: String,
    val blueprintIds: List<String>,
    val blueprints: List<SeasonalBlueprintItem>?,
) : Parcelable
