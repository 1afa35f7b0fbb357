/*
 * Immutable, parcelable UI state for a blueprint content screen. It holds the category list, the
 * set of blueprints, the selected category handle, paging flags, an optional snackbar and
 * overview, and a one-shot scroll-to-top flag.
 */
package app.blueprint

import app.designsystem.state.SnackbarState
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContentState(
    val categories: List<Category> = emptyList(),
    val blueprints: Set<DisplayBlueprint> = emptySet(),
    val selectedCategoryHandle: String = "",
    val hasNextPage: Boolean = false,
    val endCursor: String? = null,
    val snackbarState: SnackbarState? = null,
    val overviewState: OverviewState? = null,
    val scrollToTop: Boolean = false,
) : UiState {

    /**
     * Prints the label "Content" rather than the class name, then every property in declaration
     * order.
     */
    override fun toString(): String =
        "Content(categories=" + categories + ", blueprints=" + blueprints +
            ", selectedCategoryHandle=" + selectedCategoryHandle + ", hasNextPage=" + hasNextPage +
            ", endCursor=" + endCursor + ", snackbarState=" + snackbarState +
            ", overviewState=" + overviewState + ", scrollToTop=" + scrollToTop + ")"
}
