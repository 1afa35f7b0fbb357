/*
 * Wraps the content state so the loading screen keeps its data.
 */
package ai.leonardo.onboarding

import kotlinx.parcelize.Parcelize

@Parcelize
internal data class Loading(val content: GetStartedUiState.Content) : GetStartedUiState
