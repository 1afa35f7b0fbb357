/*
 * Parcelable UI state for the blueprint list: categories, the selected category handle, paged
 * blueprints with a next-page cursor, and an optional snackbar, overview target and scroll
 * trigger.
 */
package app.blueprint3

import app.api.SnackbarState
import kotlinx.parcelize.Parcelize
import app.blueprint4.BlueprintCategory

@Parcelize
data class Content constructor(
    val categories: List<BlueprintCategory> = emptyList(),
    val blueprints: Set<DisplayBlueprint> = emptySet(),
    val selectedCategoryHandle: String = "",
    val hasNextPage: Boolean = false,
    val endCursor: String? = null,
    val snackbarState: SnackbarState? = null,
    val overviewState: OverviewState? = null,
    val scrollToTop: Boolean = false, // Field to trigger scroll
) : UiState
