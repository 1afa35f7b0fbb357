/*
 * Loading UI state carrying the content that the running load started from.
 */
package app.blueprint

import kotlinx.parcelize.Parcelize

@Parcelize
data class Loading(val content: BlueprintExploreContentState) : BlueprintExploreUiState
