/*
 * Event naming a clicked generation by its string identifier.
 */
package app.generation3

data class OnGenerationClicked(val generationId: String) : ElmeNiaUiEvent
