/*
 * Event carrying the set of generation ids a visibility update concerns.
 */
package app.genai.ui

data class OnGenerationGroupUpdateVisibility(
    val generations:Set<String>,
):CommonUiEvent
