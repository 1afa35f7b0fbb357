/*
 * Event that carries the string id of a generation shown.
 */
package app.generation3

data class OnGenerationIdShown(val id: String) : ElmeNiaUiEvent
