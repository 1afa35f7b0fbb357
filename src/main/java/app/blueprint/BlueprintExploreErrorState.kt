/*
 * Failed UI state that keeps its content, which refreshState unwraps and reloads.
 */
package app.blueprint

import kotlinx.parcelize.Parcelize

@Parcelize
data class Error(val content: BlueprintExploreContentState) : BlueprintExploreUiState
