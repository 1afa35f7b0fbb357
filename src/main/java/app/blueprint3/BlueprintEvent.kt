/*
 * The user events of the blueprint explore list, which its view model takes through onEvent: a
 * blueprint tapped (on a compact or a wider window) or shown, a category picked, a refresh, reload
 * or retry, and the overview sheet or the snackbar dismissed.
 */
package app.blueprint3

/** One user event of the blueprint explore list. */
sealed interface BlueprintEvent

/** A blueprint was tapped on a compact window; [blueprintId] names it. */
data class OnBlueprintClickedForCompact(val blueprintId: String) : BlueprintEvent

/** A blueprint was tapped on a medium or wider window; [blueprintId] names it. */
data class OnBlueprintClickedForMediumPlus(val blueprintId: String) : BlueprintEvent

/** A row came into view; its [cursor] tells whether the next page should load. */
data class OnBlueprintShown(val cursor: String) : BlueprintEvent

/** A category was picked; [categoryHandle] names it. */
data class CategorySelected(val categoryHandle: String) : BlueprintEvent

/** The list was pulled to refresh. */
data object OnRefresh : BlueprintEvent

/** The list was asked to load again. */
data object OnReload : BlueprintEvent

/** Retry was tapped after a failed load. */
data object OnRetry : BlueprintEvent

/** The blueprint overview sheet was dismissed. */
data object OnOverviewDismissed : BlueprintEvent

/** The scroll-to-top snackbar was dismissed. */
data object OnSnackbarDismissed : BlueprintEvent

/** The list's message snackbar was dismissed. */
data object OnDismissSnackbar : BlueprintEvent
