/*
 * Bundles one parcelable screen state: categories, a set of items (so duplicates collapse), the
 * selected category handle, paging cursor and flag, and optional overlays.
 */
package app.blueprint2

import app.ui5.SnackbarState
import kotlinx.parcelize.Parcelize

@Parcelize
data class Content(
    val categories: List<Category2> = emptyList(),
    val blueprints: Set<PageItem2> = emptySet(),
    val selectedCategoryHandle: String = "",
    val hasNextPage: Boolean = false,
    val endCursor: String? = null,
    val snackbarState: SnackbarState? = null,
    val overviewState: OverviewState? = null,
    val scrollToTop: Boolean = false,
) : MediaEvent
